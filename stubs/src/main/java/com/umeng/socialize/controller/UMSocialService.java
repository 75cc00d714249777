// Stand-in for the Umeng share SDK's UMSocialService (com.umeng.socialize.controller): the share
// service the app gets from q.a(descriptor, b.SOCIAL).
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.f;
import com.umeng.socialize.controller.listener.SocializeListeners;

public interface UMSocialService {

	/** Sets the text of the next shares. */
	void a(String text);

	/** The service's settings: which platforms the share board offers, WeChat. */
	SocializeConfig a();

	/** Posts the text to the platform. */
	void a(Context context, f platform, SocializeListeners.SnsPostListener listener);

	/** Signs in to the platform. */
	void a(Context context, f platform, SocializeListeners.UMAuthListener listener);

	/** Shares the text straight to the platform (WeChat). */
	void b(Context context, f platform, SocializeListeners.SnsPostListener listener);

	/** Opens the share board over the activity. */
	void a(Activity activity, boolean flag);
}
