// Stand-in for the Umeng share SDK's service (implements UMSocialService). There is no platform to
// reach: a post or share starts, then completes with status 200 and the shared text, later on the
// main thread; a sign-in starts, then completes with an empty Bundle (no account, no token) and is
// not remembered, so db.a_2 still reports the platform unauthorised.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.f;
import com.umeng.socialize.bean.l;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.List;

class SocialService implements UMSocialService {

	private final String descriptor;

	private final SocializeConfig config = new SocializeConfig();

	private String text;

	SocialService(String descriptor) {
		this.descriptor = descriptor;
	}

	public void a(String text) {
		this.text = text;
	}

	public SocializeConfig a() {
		return config;
	}

	public void a(Context context, f platform, SocializeListeners.SnsPostListener listener) {
		post(platform, listener, new l(text));
	}

	public void b(Context context, f platform, SocializeListeners.SnsPostListener listener) {
		post(platform, listener, new l(text));
	}

	public void a(Context context, final f platform, final SocializeListeners.UMAuthListener listener) {
		listener.a(platform);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.a(new Bundle(), platform);
			}
		});
	}

	/** Shows the board's platforms; picking one shares the text there, which only the share record (common.l) hears of. The flag is not used. */
	public void a(final Activity activity, boolean flag) {
		final List<f> platforms = config.platforms;
		String[] names = new String[platforms.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = platforms.get(i).toString();
		com.umeng.socialize.controller.a.w.show(activity, names, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				com.umeng.socialize.common.l.a(activity, descriptor, text, null, platforms.get(which).toString());
			}
		});
	}

	/** Calls the listener's start now and its completion (status 200, the entity shared) later on the main thread. */
	static void post(final f platform, final SocializeListeners.SnsPostListener listener, final l entity) {
		listener.a();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.a(platform, 200, entity);
			}
		});
	}
}
