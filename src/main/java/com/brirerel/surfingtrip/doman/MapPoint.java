/*
 * A generic map marker. The parsers fill it from bike or station rows, and DataStore holds the
 * list for the map.
 */
package com.brirerel.surfingtrip.doman;

/**
 * 类功能：地图标注点对应的类。What title, content and type hold depends on the map mode (see
 * BaiduMapView).
 */
public class MapPoint {
	/*编号*/
	private String id;
	/*标题*/
	private String title;
	/*内容*/
	private String content;
	/*类型*/
	private String type;
	/*纬度*/
	private double lat;
	/*经度*/
	private double lng;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * lat and lng stay 0.0 when never set. The shown parsers set both first, so a point with a bad
	 * coordinate never reaches the list.
	 */
	public double getLat() {
		return lat;
	}
	public void setLat(double lat) {
		this.lat = lat;
	}
	public double getLng() {
		return lng;
	}
	public void setLng(double lng) {
		this.lng = lng;
	}
}
