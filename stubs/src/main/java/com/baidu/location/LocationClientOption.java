// Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location): GPS on/off, the
// coordinate type ("bd09ll", ...) and the scan period in ms. The stand-in's LocationClient takes
// none of them into account, so none is kept.
package com.baidu.location;

public class LocationClientOption {

	public void setOpenGps(boolean openGps) {
	}

	public void setCoorType(String coorType) {
	}

	public void setScanSpan(int scanSpan) {
	}
}
