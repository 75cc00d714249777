/*
 * Holds eight string fields for one record, each with a plain getter and setter and no validation
 * or conversion. Every value stays raw text, including the ones whose comments describe dates, so
 * formats and parsing are left to whoever fills or reads the object.
 */
package com.brirerel.surfingtrip.doman;

public class CarInfo {
	private String SJHM;//手机号码
	private String SFZMHM;//身份证号码
	private String SFZMMC;//身份证名称
	private String CLSBDH;//车辆识别代号
	private String YXQZ;//有效期至
	private String BXZZRQ;//保险终至时间
	private String CCRQ;//车出厂
	private String ZT;//状态

	/**
	 * The accessors do not follow declaration order, and each one touches only its own field.
	 */
	public String getCCRQ() {
		return CCRQ;
	}
	public void setCCRQ(String value) {
		this.CCRQ = value;
	}
	public String getBXZZRQ() {
		return BXZZRQ;
	}
	public void setBXZZRQ(String value) {
		this.BXZZRQ = value;
	}
	public String getYXQZ() {
		return YXQZ;
	}
	public void setYXQZ(String value) {
		this.YXQZ = value;
	}
	public String getCLSBDH() {
		return CLSBDH;
	}
	public void setCLSBDH(String value) {
		this.CLSBDH = value;
	}
	public String getSJHM() {
		return SJHM;
	}
	public void setSJHM(String value) {
		this.SJHM = value;
	}
	public String getSFZMHM() {
		return SFZMHM;
	}
	public void setSFZMHM(String value) {
		this.SFZMHM = value;
	}
	public String getSFZMMC() {
		return SFZMMC;
	}
	public void setSFZMMC(String value) {
		this.SFZMMC = value;
	}
	public String getZT() {
		return ZT;
	}
	public void setZT(String value) {
		this.ZT = value;
	}
	
}
