/*
 * Ad image row holding only the image address.
 */
package com.brirerel.surfingtrip.doman;

/**
 * 类功能：广告图对应的类。XmlParser fills the field from the Column of the same name.
 */
public class VideoAd {
	/*图片地址*/
	private String Url;

	public String getUrl() {
		return Url;
	}
}
