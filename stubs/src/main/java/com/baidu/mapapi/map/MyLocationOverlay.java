// Stand-in for the Baidu map SDK's MyLocationOverlay (com.baidu.mapapi.map): the layer that shows
// the device's position (its LocationData) on a MapView. The stand-in draws nothing, so keeps no data.
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
	}

	/** The stand-in draws no compass. */
	public void enableCompass() {
	}

	/** A tap on the position marker; not handled here. */
	protected boolean dispatchTap() {
		return false;
	}
}
