/*
 * Violation handling result holding only the decision number.
 */
package com.brirerel.surfingtrip.doman;

/**
 * 类功能：违法处理结果对应的类。XmlParser fills the field from the Column "JDSBH" (case is ignored).
 */
public class WFInfo {
	/*决定书编号*/
	private String jdsbh;

	public String getJdsbh() {
		return jdsbh;
	}
}
