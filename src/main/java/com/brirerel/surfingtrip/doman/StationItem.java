/*
 * Holds one entry under a fuel station as four strings, plus a separate name field used for
 * keyword lookup; every value is a plain string with no checks and stays null until its setter is
 * called.
 */
package com.brirerel.surfingtrip.doman;

/**
 * 类功能：加油站下子项的实体类
 */
public class StationItem {
	/*油站序号*/
    private String OilList_OList_OilId;
    /*油站名称*/
    private String OilList_OList_Name;
    /*地址*/
    private String OilList_OList_Address;
    /*状态*/
    private String OilList_OList_Status;
	/*加油站关键字查询*/
    private String  OilList_Name;
    
  
	/**
	 * This keyword field is independent of OilList_OList_Name, so setting one never changes the
	 * other; callers that need both must set each.
	 */
	public String getOilList_Name() {
		return OilList_Name;
	}
	public void setOilList_Name(String oilList_Name) {
		OilList_Name = oilList_Name;
	}
	public String getOilList_OList_OilId() {
		return OilList_OList_OilId;
	}
	public void setOilList_OList_OilId(String oilList_OList_OilId) {
		OilList_OList_OilId = oilList_OList_OilId;
	}
	public String getOilList_OList_Name() {
		return OilList_OList_Name;
	}
	public void setOilList_OList_Name(String oilList_OList_Name) {
		OilList_OList_Name = oilList_OList_Name;
	}
	public String getOilList_OList_Address() {
		return OilList_OList_Address;
	}
	public void setOilList_OList_Address(String oilList_OList_Address) {
		OilList_OList_Address = oilList_OList_Address;
	}
	public String getOilList_OList_Status() {
		return OilList_OList_Status;
	}
	public void setOilList_OList_Status(String oilList_OList_Status) {
		OilList_OList_Status = oilList_OList_Status;
	}
    
    
}
