/*
 * Holds a user's mobile number, IMSI, user type and channel as four independent strings with
 * getter and setter pairs; nothing is checked and each field is null until set.
 */
package com.brirerel.surfingtrip.doman;

/**
 * 类功能：用户对应的实体类
 */
public class User {

	/*手机号*/
	private String Mobile;
    /*IMSI码*/
    private String IMSI;
    /*用户类型*/
    private String UserType;
    /*渠道*/
    private String Channel;
	public String getMobile() {
		return Mobile;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public String getIMSI() {
		return IMSI;
	}
	public void setIMSI(String iMSI) {
		IMSI = iMSI;
	}
	public String getUserType() {
		return UserType;
	}
	public void setUserType(String userType) {
		UserType = userType;
	}
	public String getChannel() {
		return Channel;
	}
	public void setChannel(String channel) {
		Channel = channel;
	}
    
    
}
