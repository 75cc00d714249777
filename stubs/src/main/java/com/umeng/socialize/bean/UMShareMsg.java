// Stand-in for the Umeng share SDK's UMShareMsg (com.umeng.socialize.bean): a message shared by
// shaking the phone (text and media).
package com.umeng.socialize.bean;

import com.umeng.socialize.media.UMediaObject;

public class UMShareMsg {

	public String mText;

	private UMediaObject media;

	public UMediaObject getMedia() {
		return media;
	}
}
