/*
 * Single-string record: Content is stored and returned unchanged, and is null if never set.
 */
package com.brirerel.surfingtrip.doman;

public class Share {
	private String Content;//简介
	
	public String getContent() {
		return Content;
	}
	public void setContent(String value) {
		this.Content = value;
	}
}
