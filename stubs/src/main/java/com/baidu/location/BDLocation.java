// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location): one position fix.
package com.baidu.location;

public class BDLocation {

	private final double latitude;

	private final double longitude;

	BDLocation(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/** Radius of uncertainty in metres: the stand-in's set position is exact. */
	public float getRadius() {
		return 0f;
	}

	/** Heading in degrees: the stand-in's device does not move. */
	public float getDerect() {
		return 0f;
	}
}
