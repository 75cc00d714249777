// Stand-in for the Baidu map SDK's LocationData (com.baidu.mapapi.map): the position MyLocationOverlay shows.
package com.baidu.mapapi.map;

public class LocationData {

	public double latitude;

	public double longitude;

	/** Radius of uncertainty in metres. */
	public float accuracy;

	/** Heading in degrees. */
	public float direction;
}
