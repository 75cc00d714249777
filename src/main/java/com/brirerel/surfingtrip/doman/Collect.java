/*
 * Holds one saved entry as six strings whose names match the columns of the VideoPath table,
 * including its _id key, so a database row can be copied field by field. Every value is text, and
 * _id is a string even though the table column is an integer.
 */
package com.brirerel.surfingtrip.doman;

public class Collect {
	
	private String H_Name;//程管名称
	private String H_PuId;//程管Id
	private String H_ImagePath;//程管视频的LOGO路径
	private String H_IMSI;//程管经纬度
	private String Datetime;//收藏时间
	private String _id;//数据库主键Id
	
	public String getH_Name() {
		return H_Name;
	}
	public void setH_Name(String value) {
		this.H_Name = value;
	}
	public String getH_PuId() {
		return H_PuId;
	}
	public void setH_PuId(String value) {
		this.H_PuId = value;
	}
	public String getH_ImagePath() {
		return H_ImagePath;
	}
	public void setH_ImagePath(String value) {
		this.H_ImagePath = value;
	}
	public String getH_IMSI() {
		return H_IMSI;
	}
	public void setH_IMSI(String value) {
		this.H_IMSI = value;
	}
	public String getDatetime() {
		return Datetime;
	}
	public void setDatetime(String value) {
		this.Datetime = value;
	}
	public String get_id() {
		return _id;
	}
	public void set_id(String value) {
		this._id = value;
	}
}
