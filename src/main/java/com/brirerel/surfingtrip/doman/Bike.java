/*
 * One public bike station row. Every field is text, so BikeParser parses the coordinates itself.
 */
package com.brirerel.surfingtrip.doman;

/**
 * 类功能：公共自行车站点对应的类 (the i_getBikeList row; BikeParser turns it into a MapPoint).
 * Lng and Lat are GCJ-02 coordinates.
 */
public class Bike {
	/*站点编号*/
	private String BikeId;
	/*地址*/
	private String Address;
	/*车位数*/
	private String Capacity;
	/*可借车辆数*/
	private String AvailBike;
	/*经度*/
	private String Lng;
	/*纬度*/
	private String Lat;

	public String getBikeId() {
		return BikeId;
	}
	public String getAddress() {
		return Address;
	}
	public String getCapacity() {
		return Capacity;
	}
	public String getAvailBike() {
		return AvailBike;
	}
	/**
	 * A Lng or Lat that is not numeric makes BikeParser throw, and MapPointParser leaves that
	 * station out.
	 */
	public String getLng() {
		return Lng;
	}
	public String getLat() {
		return Lat;
	}
}
