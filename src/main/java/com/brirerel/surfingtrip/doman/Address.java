/*
 * Holds two strings, WZList_DW and WZList_ADD, as a plain mutable record with no checks or logic.
 */
package com.brirerel.surfingtrip.doman;

public class Address {
	private String WZList_DW;//单位
	private String WZList_ADD;//地址
	
	public String getWZList_DW() { 
		return WZList_DW;
	}
	public void setWZList_DW(String value) {
		this.WZList_DW = value;
	}
	public String getWZList_ADD() { 
		return WZList_ADD;
	}
	public void setWZList_ADD(String value) {
		this.WZList_ADD = value;
	}
}
