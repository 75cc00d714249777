// Stand-in for the Umeng share SDK's token store (com.umeng.socialize.db.a_2). The stand-in's auth
// signs nobody in and stores no token, so no platform is ever authorised.
package com.umeng.socialize.db;

import android.content.Context;

import com.umeng.socialize.bean.f;

public class a_2 {

	/** Whether an account of the platform is signed in on this device. */
	public static boolean a(Context context, f platform) {
		return false;
	}
}
