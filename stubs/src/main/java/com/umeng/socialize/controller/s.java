// Stand-in for the Umeng share SDK's WeChat handler (com.umeng.socialize.controller.s), which
// SocializeConfig.a/b return; v is its click listener. A share through it hands the text to the
// WeChat app (com.tencent.mm) and reports status 200 to the listener v left in r.
package com.umeng.socialize.controller;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.f;
import com.umeng.socialize.bean.l;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

public class s {

	/** The share in progress and its listener, set by v. */
	static l s_2;

	static SocializeListeners.SnsPostListener r;

	/** The WeChat app on this device, made by q(). */
	static WeChat j;

	private static String friendsTitle;

	private static String momentsTitle;

	final Context k_2;

	final f platform;

	private final String url;

	/** The app's own listener for the WeChat button, called before the share; none is set. */
	SocializeListeners.OnCustomPlatformClickListener q;

	s(Context context, f platform, String url) {
		this.k_2 = context;
		this.platform = platform;
		this.url = url;
	}

	/** Title of the message to WeChat friends. */
	public void c(String title) {
		friendsTitle = title;
	}

	/** Title of the message to WeChat Moments. */
	public void d(String title) {
		momentsTitle = title;
	}

	void q() {
		if (j == null)
			j = new WeChat(k_2);
	}

	/** What the message links to: the media if there is one, else the handler's page. */
	static Object access$2500(s handler, UMediaObject media) {
		return media != null ? media : handler.url;
	}

	static void access$2600(s handler, String content, Object link) {
		Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WeChat.PACKAGE).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, handler.platform == f.WEIXIN ? friendsTitle : momentsTitle)
				.putExtra(Intent.EXTRA_TEXT, content + " " + link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		handler.k_2.startActivity(intent);
		SocialService.post(handler.platform, r, s_2);
	}

	static class WeChat {

		static final String PACKAGE = "com.tencent.mm";

		private final PackageManager packageManager;

		WeChat(Context context) {
			packageManager = context.getPackageManager();
		}

		boolean isWXAppInstalled() {
			try {
				packageManager.getPackageInfo(PACKAGE, 0);
				return true;
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
		}

		/** Any WeChat takes a text share. */
		boolean isWXAppSupportAPI() {
			return isWXAppInstalled();
		}
	}
}
