// Stand-in for the Umeng share SDK's share record (com.umeng.socialize.common.l): the real SDK
// reports a finished share to Umeng's statistics server; the stand-in has none and logs it.
package com.umeng.socialize.common;

import android.content.Context;
import android.util.Log;

import com.umeng.socialize.media.UMediaObject;

public class l {

	public static void a(Context context, String descriptor, String content, UMediaObject media, String platform) {
		Log.i("umeng", descriptor + " shared to " + platform + ": " + content + (media != null ? " + media" : ""));
	}
}
