// Stand-in for the Umeng share SDK's settings (what UMSocialService.a() returns): the platforms the
// share board offers, and the WeChat handlers that put WeChat on it.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocializeConfig {

	final List<f> platforms = new ArrayList<f>(Arrays.asList(f.SINA, f.TENCENT, f.RENREN, f.DOUBAN, f.QZONE, f.EMAIL, f.SMS));

	/** Takes the platforms off the share board. */
	public void c(f... removed) {
		platforms.removeAll(Arrays.asList(removed));
	}

	/** Puts WeChat friends on the board; url is the page the message links to. */
	public s a(Context context, String appId, String url) {
		return add(new s(context, f.WEIXIN, url));
	}

	/** Puts WeChat Moments on the board. */
	public s b(Context context, String appId, String url) {
		return add(new s(context, f.WEIXIN_CIRCLE, url));
	}

	private s add(s handler) {
		if (!platforms.contains(handler.platform))
			platforms.add(handler.platform);
		return handler;
	}
}
