// Stand-in for the Baidu map SDK's MyLocationOverlay (com.baidu.mapapi.map): the layer that shows
// the device's position (its LocationData) on a MapView.
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {

	private LocationData data;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}

	/** The stand-in draws no compass. */
	public void enableCompass() {
	}

	/** A tap on the position marker; not handled here. */
	protected boolean dispatchTap() {
		return false;
	}
}
