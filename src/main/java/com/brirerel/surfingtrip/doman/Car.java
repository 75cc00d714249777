/*
 * Plain record of two strings, Mobile and Code, with no validation on either.
 */
package com.brirerel.surfingtrip.doman;

public class Car {
	private String Code;//验证码
	private String Mobile;//手机号码
	
	public String getMobile() {
		return Mobile;
	}
	public void setMobile(String value) {
		this.Mobile = value;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String value) {
		this.Code = value;
	}
}
