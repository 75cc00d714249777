/*
 * Holds one violation record as eleven string fields with matching getters and setters; values are
 * stored exactly as given, with no trimming, checks or defaults, so unset fields read back as
 * null.
 */
package com.brirerel.surfingtrip.doman;

/**
 * 类功能：驾驶证违章记录对应的实体类
 */
public class TravelViolation {
	/*违法代码*/
    private String WZList_WFXW;
    /*违法地点*/
    private String WZList_WFDZ;
    /*发现机关*/
    private String WZList_FXJG;
    /*是否可以在线缴款*/
    private String WZList_JKBJ;
    /*扣分数*/
    private String WZList_WFJFS;
    /*决定书编号*/
    private String WZList_JDSBH;
    /*发现机关名称*/
    private String WZList_FXJGMC;
    /*当事人*/
    private String WZList_DSR;
    /*车辆号牌*/
    private String WZList_HPHM;
    /*违法编号*/
    private String WZList_WFBH;
    /*违法时间*/
    private String WZList_WFSJ;
	public String getWZList_WFXW() {
		return WZList_WFXW;
	}
	public void setWZList_WFXW(String wZList_WFXW) {
		WZList_WFXW = wZList_WFXW;
	}
	public String getWZList_WFDZ() {
		return WZList_WFDZ;
	}
	public void setWZList_WFDZ(String wZList_WFDZ) {
		WZList_WFDZ = wZList_WFDZ;
	}
	public String getWZList_FXJG() {
		return WZList_FXJG;
	}
	public void setWZList_FXJG(String wZList_FXJG) {
		WZList_FXJG = wZList_FXJG;
	}
	/**
	 * The online-payment flag is text rather than a boolean, so callers compare the string
	 * themselves; this class fixes no set of accepted values.
	 */
	public String getWZList_JKBJ() {
		return WZList_JKBJ;
	}
	public void setWZList_JKBJ(String wZList_JKBJ) {
		WZList_JKBJ = wZList_JKBJ;
	}
	/**
	 * The deducted points are also text; summing points across records means parsing each value
	 * and deciding how to treat null or non-numeric entries.
	 */
	public String getWZList_WFJFS() {
		return WZList_WFJFS;
	}
	public void setWZList_WFJFS(String wZList_WFJFS) {
		WZList_WFJFS = wZList_WFJFS;
	}
	public String getWZList_JDSBH() {
		return WZList_JDSBH;
	}
	public void setWZList_JDSBH(String wZList_JDSBH) {
		WZList_JDSBH = wZList_JDSBH;
	}
	public String getWZList_FXJGMC() {
		return WZList_FXJGMC;
	}
	public void setWZList_FXJGMC(String wZList_FXJGMC) {
		WZList_FXJGMC = wZList_FXJGMC;
	}
	public String getWZList_DSR() {
		return WZList_DSR;
	}
	public void setWZList_DSR(String wZList_DSR) {
		WZList_DSR = wZList_DSR;
	}
	public String getWZList_HPHM() {
		return WZList_HPHM;
	}
	public void setWZList_HPHM(String wZList_HPHM) {
		WZList_HPHM = wZList_HPHM;
	}
	public String getWZList_WFBH() {
		return WZList_WFBH;
	}
	public void setWZList_WFBH(String wZList_WFBH) {
		WZList_WFBH = wZList_WFBH;
	}
	/**
	 * The violation time is an unparsed string, so sorting records by it compares characters, not
	 * instants, unless the caller parses it first.
	 */
	public String getWZList_WFSJ() {
		return WZList_WFSJ;
	}
	public void setWZList_WFSJ(String wZList_WFSJ) {
		WZList_WFSJ = wZList_WFSJ;
	}
    
    
}
