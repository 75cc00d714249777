// Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location): GPS on/off, the
// coordinate type ("bd09ll", ...) and the scan period in ms.
package com.baidu.location;

public class LocationClientOption {

	boolean openGps;

	String coorType;

	int scanSpan;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}
}
