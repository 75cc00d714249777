/*
 * Mutable record of five strings: CityId, AreaId, Name, ZoneId and Count. Count is held as text,
 * so any numeric use needs parsing by the caller, and a field never set reads back as null.
 */
package com.brirerel.surfingtrip.doman;

public class Area {
	private String CityId;//市
	private String AreaId;//区
	private String Name;//标题
	private String ZoneId;//区域
	private String Count;//每个区域的程序个数
	
	public String getCityId() {
		return CityId;
	}
	public void setCityId(String value) {
		this.CityId = value;
	}
	public String getAreaId() {
		return AreaId;
	}
	public void setAreaId(String value) {
		this.AreaId = value;
	}
	public String getName() {
		return Name;
	}
	public void setName(String value) {
		this.Name = value;
	}
	public String getZoneId() {
		return ZoneId;
	}
	public void setZoneId(String value) {
		this.ZoneId = value;
	}
	public String getCount() {
		return Count;
	}
	public void setCount(String value) {
		this.Count = value;
	}
}
