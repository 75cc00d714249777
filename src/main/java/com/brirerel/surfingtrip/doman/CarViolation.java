/*
 * Flattens one lookup result into a single mutable object: three string counts, two driver-level
 * strings, and three parallel groups of sixteen strings. The suffixes repeat across the unDeal,
 * Deal and Dealed prefixes. Each group keeps one value per suffix, so an instance carries at most
 * one entry per group whatever its count says, and nothing in the class links a count to the
 * fields beside it. Every accessor only reads or writes its own field, with no parsing, defaults
 * or checks, so a field left unset reads back as null.
 */
package com.brirerel.surfingtrip.doman;

public class CarViolation {
	/**
	 * Driver-level values sit outside the three groups, so one object holds only one of each,
	 * however many entries its counts report.
	 */
	private String DriverMobile;//驾驶人手机号
	/**
	 * SYR and DriverMobile are independent strings; setting one never changes the other.
	 */
	private String SYR;//驾驶人姓名
	/**
	 * DealNumber, UnDealNumber and DealedNumber are strings rather than ints. A count of "2" must
	 * be parsed, for example with Integer.parseInt, before any comparison, and parsing null or an
	 * empty string throws NumberFormatException.
	 */
	private String DealNumber;//处理的记录数量
	
	private String UnDealNumber;//未处理的记录数量
	/**
	 * The sixteen unDeal fields use a lowercase prefix, unlike the Deal and Dealed groups, while
	 * their accessors still capitalise it, as in getUnDeal_unDealList_HPHM.
	 */
	private String unDeal_unDealList_XH;//未处理序号
	private String unDeal_unDealList_HPHM;//未处理号牌号码
	private String unDeal_unDealList_JDSBH;//未处理机动车识别号
	private String unDeal_unDealList_WFDZ;//未处理违法地址
	private String unDeal_unDealList_WFXW;//未处理违法行为
	private String unDeal_unDealList_WFSJ;//未处理违法时间
	private String unDeal_unDealList_CJJGMC;//未处理采集机构名称
	private String unDeal_unDealList_WFGD;//未处理违法国道
	private String unDeal_unDealList_FLTW;//未处理法律条文
	private String unDeal_unDealList_FKJE;//未处理罚款金额
	private String unDeal_unDealList_WFJFS;//未处理违法机分数
	private String unDeal_unDealList_SCZ;//未处理是缺失
	private String unDeal_unDealList_BZZ;//未处理备注
	private String unDeal_unDealList_CLBJ;//未处理处理标记
	private String unDeal_unDealList_CLSJ;//未处理处理时间
	private String unDeal_unDealList_JKBJ;//未处理缴款标记
	
	/**
	 * This group repeats the unDeal suffixes one for one and in the same order; to keep the groups
	 * parallel, each suffix here has a matching field in both other groups.
	 */
	private String Deal_DealList_XH;//已处理序号
	private String Deal_DealList_HPHM;//已处理号牌号码
	private String Deal_DealList_JDSBH;//已处理机动车识别号
	private String Deal_DealList_WFDZ;//已处理违法地址
	private String Deal_DealList_WFXW;//已处理违法行为
	private String Deal_DealList_WFSJ;//已处理违法时间
	private String Deal_DealList_CJJGMC;//已处理采集机构名称
	private String Deal_DealList_WFGD;//已处理违法国道
	private String Deal_DealList_FLTW;//已处理法律条文
	private String Deal_DealList_FKJE;//已处理罚款金额
	private String Deal_DealList_WFJFS;//已处理违法机分数
	private String Deal_DealList_SCZ;//已处理是缺失
	private String Deal_DealList_BZZ;//已处理备注
	private String Deal_DealList_CLBJ;//已处理处理标记
	private String Deal_DealList_CLSJ;//已处理处理时间
	private String Deal_DealList_JKBJ;//已处理缴款标记
	
	
	/**
	 * DealedNumber is declared at the head of its group, while UnDealNumber and DealNumber are
	 * declared separately near the top.
	 */
	private String DealedNumber;//已经处理的记录数量
	private String Dealed_DealedList_XH;//已缴序号
	private String Dealed_DealedList_HPHM;//已缴号牌号码
	private String Dealed_DealedList_JDSBH;//已缴机动车识别号
	private String Dealed_DealedList_WFDZ;//已缴违法地址
	private String Dealed_DealedList_WFXW;//已缴违法行为
	private String Dealed_DealedList_WFSJ;//已缴违法时间
	private String Dealed_DealedList_CJJGMC;//已缴采集机构名称
	private String Dealed_DealedList_WFGD;//已缴违法国道
	private String Dealed_DealedList_FLTW;//已缴法律条文
	private String Dealed_DealedList_FKJE;//已缴罚款金额
	private String Dealed_DealedList_WFJFS;//已缴违法机分数
	private String Dealed_DealedList_SCZ;//已缴是缺失
	private String Dealed_DealedList_BZZ;//已缴备注
	private String Dealed_DealedList_CLBJ;//已缴处理标记
	private String Dealed_DealedList_CLSJ;//已缴处理时间
	private String Dealed_DealedList_JKBJ;//已缴缴款标记
	
	/**
	 * Accessors come in this order: the unDeal group, then the Deal group, then the driver and
	 * count fields, then the Dealed group, with UnDealNumber's pair placed last.
	 */
	public String getUnDeal_unDealList_XH() {
		return unDeal_unDealList_XH;
	}
	/**
	 * The parameter shares the field's name and shadows it, so the this. prefix is what makes the
	 * assignment reach the field; without it the parameter would be assigned to itself and the
	 * field would stay null.
	 */
	public void setUnDeal_unDealList_XH(String unDeal_unDealList_XH) {
		this.unDeal_unDealList_XH = unDeal_unDealList_XH;
	}
	public String getUnDeal_unDealList_HPHM() {
		return unDeal_unDealList_HPHM;
	}
	public void setUnDeal_unDealList_HPHM(String unDeal_unDealList_HPHM) {
		this.unDeal_unDealList_HPHM = unDeal_unDealList_HPHM;
	}
	public String getUnDeal_unDealList_JDSBH() {
		return unDeal_unDealList_JDSBH;
	}
	public void setUnDeal_unDealList_JDSBH(String unDeal_unDealList_JDSBH) {
		this.unDeal_unDealList_JDSBH = unDeal_unDealList_JDSBH;
	}
	public String getUnDeal_unDealList_WFDZ() {
		return unDeal_unDealList_WFDZ;
	}
	public void setUnDeal_unDealList_WFDZ(String unDeal_unDealList_WFDZ) {
		this.unDeal_unDealList_WFDZ = unDeal_unDealList_WFDZ;
	}
	public String getUnDeal_unDealList_WFXW() {
		return unDeal_unDealList_WFXW;
	}
	public void setUnDeal_unDealList_WFXW(String unDeal_unDealList_WFXW) {
		this.unDeal_unDealList_WFXW = unDeal_unDealList_WFXW;
	}
	public String getUnDeal_unDealList_WFSJ() {
		return unDeal_unDealList_WFSJ;
	}
	public void setUnDeal_unDealList_WFSJ(String unDeal_unDealList_WFSJ) {
		this.unDeal_unDealList_WFSJ = unDeal_unDealList_WFSJ;
	}
	public String getUnDeal_unDealList_CJJGMC() {
		return unDeal_unDealList_CJJGMC;
	}
	public void setUnDeal_unDealList_CJJGMC(String unDeal_unDealList_CJJGMC) {
		this.unDeal_unDealList_CJJGMC = unDeal_unDealList_CJJGMC;
	}
	public String getUnDeal_unDealList_WFGD() {
		return unDeal_unDealList_WFGD;
	}
	public void setUnDeal_unDealList_WFGD(String unDeal_unDealList_WFGD) {
		this.unDeal_unDealList_WFGD = unDeal_unDealList_WFGD;
	}
	public String getUnDeal_unDealList_FLTW() {
		return unDeal_unDealList_FLTW;
	}
	public void setUnDeal_unDealList_FLTW(String unDeal_unDealList_FLTW) {
		this.unDeal_unDealList_FLTW = unDeal_unDealList_FLTW;
	}
	/**
	 * Values pass through untouched, so text such as "200" stays a string, and any sum across
	 * entries has to be computed by the caller after parsing.
	 */
	public String getUnDeal_unDealList_FKJE() {
		return unDeal_unDealList_FKJE;
	}
	public void setUnDeal_unDealList_FKJE(String unDeal_unDealList_FKJE) {
		this.unDeal_unDealList_FKJE = unDeal_unDealList_FKJE;
	}
	public String getUnDeal_unDealList_WFJFS() {
		return unDeal_unDealList_WFJFS;
	}
	public void setUnDeal_unDealList_WFJFS(String unDeal_unDealList_WFJFS) {
		this.unDeal_unDealList_WFJFS = unDeal_unDealList_WFJFS;
	}
	public String getUnDeal_unDealList_SCZ() {
		return unDeal_unDealList_SCZ;
	}
	public void setUnDeal_unDealList_SCZ(String unDeal_unDealList_SCZ) {
		this.unDeal_unDealList_SCZ = unDeal_unDealList_SCZ;
	}
	public String getUnDeal_unDealList_BZZ() {
		return unDeal_unDealList_BZZ;
	}
	public void setUnDeal_unDealList_BZZ(String unDeal_unDealList_BZZ) {
		this.unDeal_unDealList_BZZ = unDeal_unDealList_BZZ;
	}
	public String getUnDeal_unDealList_CLBJ() {
		return unDeal_unDealList_CLBJ;
	}
	public void setUnDeal_unDealList_CLBJ(String unDeal_unDealList_CLBJ) {
		this.unDeal_unDealList_CLBJ = unDeal_unDealList_CLBJ;
	}
	public String getUnDeal_unDealList_CLSJ() {
		return unDeal_unDealList_CLSJ;
	}
	public void setUnDeal_unDealList_CLSJ(String unDeal_unDealList_CLSJ) {
		this.unDeal_unDealList_CLSJ = unDeal_unDealList_CLSJ;
	}
	/**
	 * The unDeal block ends here; JKBJ is the last of its sixteen suffixes in both the
	 * declarations and the accessors.
	 */
	public String getUnDeal_unDealList_JKBJ() {
		return unDeal_unDealList_JKBJ;
	}
	public void setUnDeal_unDealList_JKBJ(String unDeal_unDealList_JKBJ) {
		this.unDeal_unDealList_JKBJ = unDeal_unDealList_JKBJ;
	}
	public String getDeal_DealList_XH() {
		return Deal_DealList_XH;
	}
	/**
	 * Setters from here on take a parameter named value, so nothing is shadowed and the this.
	 * prefix is optional, unlike in the unDeal setters above.
	 */
	public void setDeal_DealList_XH(String value) {
		this.Deal_DealList_XH = value;
	}
	public String getDeal_DealList_HPHM() {
		return Deal_DealList_HPHM;
	}
	public void setDeal_DealList_HPHM(String value) {
		this.Deal_DealList_HPHM = value;
	}
	public String getDeal_DealList_JDSBH() {
		return Deal_DealList_JDSBH;
	}
	public void setDeal_DealList_JDSBH(String value) {
		this.Deal_DealList_JDSBH = value;
	}
	public String getDeal_DealList_WFDZ() {
		return Deal_DealList_WFDZ;
	}
	public void setDeal_DealList_WFDZ(String value) {
		this.Deal_DealList_WFDZ = value;
	}
	public String getDeal_DealList_WFXW() {
		return Deal_DealList_WFXW;
	}
	public void setDeal_DealList_WFXW(String value) {
		this.Deal_DealList_WFXW = value;
	}
	public String getDeal_DealList_WFSJ() {
		return Deal_DealList_WFSJ;
	}
	public void setDeal_DealList_WFSJ(String value) {
		this.Deal_DealList_WFSJ = value;
	}
	public String getDeal_DealList_CJJGMC() {
		return Deal_DealList_CJJGMC;
	}
	public void setDeal_DealList_CJJGMC(String value) {
		this.Deal_DealList_CJJGMC = value;
	}
	public String getDeal_DealList_WFGD() {
		return Deal_DealList_WFGD;
	}
	public void setDeal_DealList_WFGD(String value) {
		this.Deal_DealList_WFGD = value;
	}
	public String getDeal_DealList_FLTW() {
		return Deal_DealList_FLTW;
	}
	public void setDeal_DealList_FLTW(String value) {
		this.Deal_DealList_FLTW = value;
	}
	public String getDeal_DealList_FKJE() {
		return Deal_DealList_FKJE;
	}
	public void setDeal_DealList_FKJE(String value) {
		this.Deal_DealList_FKJE = value;
	}
	public String getDeal_DealList_WFJFS() {
		return Deal_DealList_WFJFS;
	}
	public void setDeal_DealList_WFJFS(String value) {
		this.Deal_DealList_WFJFS = value;
	}
	public String getDeal_DealList_SCZ() {
		return Deal_DealList_SCZ;
	}
	public void setDeal_DealList_SCZ(String value) {
		this.Deal_DealList_SCZ = value;
	}
	public String getDeal_DealList_BZZ() {
		return Deal_DealList_BZZ;
	}
	public void setDeal_DealList_BZZ(String value) {
		this.Deal_DealList_BZZ = value;
	}
	public String getDeal_DealList_CLBJ() {
		return Deal_DealList_CLBJ;
	}
	public void setDeal_DealList_CLBJ(String value) {
		this.Deal_DealList_CLBJ = value;
	}
	public String getDeal_DealList_CLSJ() {
		return Deal_DealList_CLSJ;
	}
	public void setDeal_DealList_CLSJ(String value) {
		this.Deal_DealList_CLSJ = value;
	}
	/**
	 * This ends the Deal accessors; the same sixteen suffixes appear once more in the Dealed block
	 * further down.
	 */
	public String getDeal_DealList_JKBJ() {
		return Deal_DealList_JKBJ;
	}
	public void setDeal_DealList_JKBJ(String value) {
		this.Deal_DealList_JKBJ = value;
	}
	/**
	 * The driver and count accessors sit between the Deal and Dealed groups rather than next to
	 * their field declarations.
	 */
	public String getDriverMobile() {
		return DriverMobile;
	}
	public void setDriverMobile(String value) {
		this.DriverMobile = value;
	}
	public String getSYR() {
		return SYR;
	}
	public void setSYR(String value) {
		this.SYR = value;
	}
	public String getDealNumber() {
		return DealNumber;
	}
	/**
	 * The value is stored exactly as given, so "03" and "3" are kept as different strings and
	 * compare equal only after parsing.
	 */
	public void setDealNumber(String value) {
		this.DealNumber = value;
	}
	/**
	 * DealedNumber is the only count declared inside its own group, yet its accessors sit here
	 * with the other count accessors.
	 */
	public String getDealedNumber() {
		return DealedNumber;
	}
	public void setDealedNumber(String value) {
		this.DealedNumber = value;
	}
	/**
	 * The Dealed accessors mirror the Deal ones one for one, in the same suffix order as the field
	 * declarations.
	 */
	public String getDealed_DealedList_XH() {
		return Dealed_DealedList_XH;
	}
	public void setDealed_DealedList_XH(String value) {
		this.Dealed_DealedList_XH = value;
	}
	public String getDealed_DealedList_HPHM() {
		return Dealed_DealedList_HPHM;
	}
	public void setDealed_DealedList_HPHM(String value) {
		this.Dealed_DealedList_HPHM = value;
	}
	public String getDealed_DealedList_JDSBH() {
		return Dealed_DealedList_JDSBH;
	}
	public void setDealed_DealedList_JDSBH(String value) {
		this.Dealed_DealedList_JDSBH = value;
	}
	public String getDealed_DealedList_WFDZ() {
		return Dealed_DealedList_WFDZ;
	}
	public void setDealed_DealedList_WFDZ(String value) {
		this.Dealed_DealedList_WFDZ = value;
	}
	public String getDealed_DealedList_WFXW() {
		return Dealed_DealedList_WFXW;
	}
	public void setDealed_DealedList_WFXW(String value) {
		this.Dealed_DealedList_WFXW = value;
	}
	/**
	 * Each getter returns the stored reference directly; String is immutable, so callers cannot
	 * alter the object through it.
	 */
	public String getDealed_DealedList_WFSJ() {
		return Dealed_DealedList_WFSJ;
	}
	public void setDealed_DealedList_WFSJ(String value) {
		this.Dealed_DealedList_WFSJ = value;
	}
	public String getDealed_DealedList_CJJGMC() {
		return Dealed_DealedList_CJJGMC;
	}
	public void setDealed_DealedList_CJJGMC(String value) {
		this.Dealed_DealedList_CJJGMC = value;
	}
	public String getDealed_DealedList_WFGD() {
		return Dealed_DealedList_WFGD;
	}
	public void setDealed_DealedList_WFGD(String value) {
		this.Dealed_DealedList_WFGD = value;
	}
	public String getDealed_DealedList_FLTW() {
		return Dealed_DealedList_FLTW;
	}
	public void setDealed_DealedList_FLTW(String value) {
		this.Dealed_DealedList_FLTW = value;
	}
	public String getDealed_DealedList_FKJE() {
		return Dealed_DealedList_FKJE;
	}
	public void setDealed_DealedList_FKJE(String value) {
		this.Dealed_DealedList_FKJE = value;
	}
	public String getDealed_DealedList_WFJFS() {
		return Dealed_DealedList_WFJFS;
	}
	public void setDealed_DealedList_WFJFS(String value) {
		this.Dealed_DealedList_WFJFS = value;
	}
	public String getDealed_DealedList_SCZ() {
		return Dealed_DealedList_SCZ;
	}
	public void setDealed_DealedList_SCZ(String value) {
		this.Dealed_DealedList_SCZ = value;
	}
	public String getDealed_DealedList_BZZ() {
		return Dealed_DealedList_BZZ;
	}
	public void setDealed_DealedList_BZZ(String value) {
		this.Dealed_DealedList_BZZ = value;
	}
	public String getDealed_DealedList_CLBJ() {
		return Dealed_DealedList_CLBJ;
	}
	public void setDealed_DealedList_CLBJ(String value) {
		this.Dealed_DealedList_CLBJ = value;
	}
	public String getDealed_DealedList_CLSJ() {
		return Dealed_DealedList_CLSJ;
	}
	public void setDealed_DealedList_CLSJ(String value) {
		this.Dealed_DealedList_CLSJ = value;
	}
	public String getDealed_DealedList_JKBJ() {
		return Dealed_DealedList_JKBJ;
	}
	public void setDealed_DealedList_JKBJ(String value) {
		this.Dealed_DealedList_JKBJ = value;
	}
	public String getUnDealNumber() {
		return UnDealNumber;
	}
	/**
	 * Setting UnDealNumber neither clears nor fills any unDeal field, so keeping the count and the
	 * entries consistent is up to the caller.
	 */
	public void setUnDealNumber(String value) {
		this.UnDealNumber = value;
	}
}
