// Stand-in for the Umeng share SDK's share entity (com.umeng.socialize.bean.l): what one share
// carries. The app shares text only, so the stand-in's entity has no media and no shake message.
package com.umeng.socialize.bean;

import com.umeng.socialize.media.UMediaObject;

public class l {

	private final String text;

	public l(String text) {
		this.text = text;
	}

	/** The share text. */
	public String d() {
		return text;
	}

	/** The media shared with the text: none. */
	public UMediaObject a() {
		return null;
	}

	/** The message of a shake share: none. */
	public UMShareMsg p() {
		return null;
	}

	/** The kind of share. */
	public h j() {
		return h.NORMAL;
	}
}
