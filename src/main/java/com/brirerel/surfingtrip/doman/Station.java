/*
 * Holds one fuel station's id, name, address, status and coordinates as plain strings, filled and
 * read only through the getter and setter pairs; nothing is validated and every field stays null
 * until it is set.
 */
package com.brirerel.surfingtrip.doman;

/**
 * 类功能：加油站对应的实体类
 */
public class Station {
	/*油站序号*/
    private String OilList_OilId;
    /*油站名称*/
    private String OilList_Name;
    /*地址*/
    private String OilList_Address;
    /*状态*/
    private String OilList_Status;
    /*经度*/
    private String OilList_Lng;
    /*纬度*/
    private String OilList_Lan;
    
	public String getOilList_OilId() {
		return OilList_OilId;
	}
	public void setOilList_OilId(String oilList_OilId) {
		OilList_OilId = oilList_OilId;
	}
	public String getOilList_Name() {
		return OilList_Name;
	}
	public void setOilList_Name(String oilList_Name) {
		OilList_Name = oilList_Name;
	}
	public String getOilList_Address() {
		return OilList_Address;
	}
	public void setOilList_Address(String oilList_Address) {
		OilList_Address = oilList_Address;
	}
	public String getOilList_Status() {
		return OilList_Status;
	}
	public void setOilList_Status(String oilList_Status) {
		OilList_Status = oilList_Status;
	}
	/**
	 * Longitude and latitude are kept as text, so a caller that needs numbers must parse them and
	 * handle a null or malformed value itself.
	 */
	public String getOilList_Lng() {
		return OilList_Lng;
	}
	public void setOilList_Lng(String oilList_Lng) {
		OilList_Lng = oilList_Lng;
	}
	public String getOilList_Lan() {
		return OilList_Lan;
	}
	public void setOilList_Lan(String oilList_Lan) {
		OilList_Lan = oilList_Lan;
	}
	 
    
}
