// Stand-in for the Baidu map SDK's coordinate converter (com.baidu.mapapi.utils.CoordinateConvert),
// using the public GCJ-02 -> BD-09 formula.
package com.baidu.mapapi.utils;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class CoordinateConvert {

	private static final double X_PI = Math.PI * 3000.0 / 180.0;

	/** Converts a GCJ-02 point (Chinese national datum, e.g. from AMap or Google China) to Baidu's BD-09. */
	public static GeoPoint fromGcjToBaidu(GeoPoint gcj) {
		double x = gcj.getLongitudeE6() / 1e6;
		double y = gcj.getLatitudeE6() / 1e6;
		double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
		double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
		double lng = z * Math.cos(theta) + 0.0065;
		double lat = z * Math.sin(theta) + 0.006;
		return new GeoPoint((int) Math.round(lat * 1e6), (int) Math.round(lng * 1e6));
	}
}
