/*
 * Carries one licence holder's record as thirteen string fields, each exposed by a getter and
 * setter pair with no validation or conversion. Dates, scores and the status are stored as raw
 * text, so any parsing, formatting or comparison falls to the caller, and a field that was never
 * set reads back as null.
 */
package com.brirerel.surfingtrip.doman;

public class Travel {
	/*持证人姓名*/
    private String XM;
    /*初次领证日期*/
    private String CCLZRQ;
    /*身份证号码*/
    private String SFZMHM;
    /*档案编号*/
    private String DABH;
    /*准驾车型*/
    private String ZJCX;
    /*有效期至*/
    private String YXQZ;
    /*签发日期*/
    private String QFRQ;
    /*累计记分数,丢失则无该字段*/
    private String LJJF;
    /*实业证档案号为标识号*/
    private String SYRQ;
    /*性别*/
    private String XB;
    /*初发日期*/
    private String CFRQ;
    /*行驶证状态*/
    private String ZT;
    /*绑定的手机号*/
    private String Mobile;
	public String getXM() {
		return XM;
	}
	/**
	 * The assignment needs no this. because the parameter differs from the field in the case of
	 * its first letter; renaming the parameter to match the field would turn every setter here
	 * into a self-assignment.
	 */
	public void setXM(String xM) {
		XM = xM;
	}
	public String getCCLZRQ() {
		return CCLZRQ;
	}
	public void setCCLZRQ(String cCLZRQ) {
		CCLZRQ = cCLZRQ;
	}
	public String getSFZMHM() {
		return SFZMHM;
	}
	public void setSFZMHM(String sFZMHM) {
		SFZMHM = sFZMHM;
	}
	public String getDABH() {
		return DABH;
	}
	public void setDABH(String dABH) {
		DABH = dABH;
	}
	public String getZJCX() {
		return ZJCX;
	}
	public void setZJCX(String zJCX) {
		ZJCX = zJCX;
	}
	public String getYXQZ() {
		return YXQZ;
	}
	public void setYXQZ(String yXQZ) {
		YXQZ = yXQZ;
	}
	public String getQFRQ() {
		return QFRQ;
	}
	public void setQFRQ(String qFRQ) {
		QFRQ = qFRQ;
	}
	public String getLJJF() {
		return LJJF;
	}
	public void setLJJF(String lJJF) {
		LJJF = lJJF;
	}
	public String getSYRQ() {
		return SYRQ;
	}
	public void setSYRQ(String sYRQ) {
		SYRQ = sYRQ;
	}
	public String getXB() {
		return XB;
	}
	public void setXB(String xB) {
		XB = xB;
	}
	public String getCFRQ() {
		return CFRQ;
	}
	public void setCFRQ(String cFRQ) {
		CFRQ = cFRQ;
	}
	public String getZT() {
		return ZT;
	}
	public void setZT(String zT) {
		ZT = zT;
	}
	public String getMobile() {
		return Mobile;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
    
    
}
