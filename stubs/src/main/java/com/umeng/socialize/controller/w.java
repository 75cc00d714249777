// Stand-in for the Umeng share SDK's helper (com.umeng.socialize.controller.w) that x, y and z use
// to share through another app (Google+, Twitter, Facebook).
package com.umeng.socialize.controller;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.a_2;
import com.umeng.socialize.media.UMediaObject;

class w {

	/** A send intent with the text; the stand-in's media objects carry nothing to attach. */
	static Intent access$800(Context context, String content, UMediaObject media) {
		return new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, content);
	}

	/** The intent aimed at the app, or null when the app is not installed to take it. */
	static Intent access$700(Context context, a_2 app, Intent intent) {
		intent.setPackage(app.packageName);
		return context.getPackageManager().queryIntentActivities(intent, 0).isEmpty() ? null : intent;
	}
}
