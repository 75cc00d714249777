/*
 * Plain record of two strings, WZList_DList_DW and WZList_DList_ADD, set and read without
 * validation; it has the same shape as Address under longer names.
 */
package com.brirerel.surfingtrip.doman;

public class AddressZD {
	private String WZList_DList_DW;//单位
	private String WZList_DList_ADD;//地址

	public String getWZList_DList_DW() {
		return WZList_DList_DW;
	}
	public void setWZList_DList_DW(String value) {
		this.WZList_DList_DW = value;
	}
	public String getWZList_DList_ADD() {
		return WZList_DList_ADD;
	}
	public void setWZList_DList_ADD(String value) {
		this.WZList_DList_ADD = value;
	}
	
}
