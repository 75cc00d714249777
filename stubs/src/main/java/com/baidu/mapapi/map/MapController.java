// Stand-in for the Baidu map SDK's MapController (com.baidu.mapapi.map): keeps the centre and zoom
// of its MapView; the stand-in draws no map, so there is nothing to animate.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {

	GeoPoint center;

	int zoom;

	/** The stand-in map takes no taps of its own (its popups are plain views), so this changes nothing. */
	public void enableClick(boolean clickable) {
	}

	public void setZoom(int zoom) {
		this.zoom = zoom;
	}

	public void setCenter(GeoPoint center) {
		this.center = center;
	}

	public void animateTo(GeoPoint center) {
		this.center = center;
	}
}
