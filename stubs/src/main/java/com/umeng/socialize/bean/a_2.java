// Stand-in for the Umeng share SDK's enum of other apps it shares through (com.umeng.socialize.bean.a_2),
// each with its Android package.
package com.umeng.socialize.bean;

public enum a_2 {
	GOOGLE("com.google.android.apps.plus"), TWITTER("com.twitter.android"), FACEBOOK("com.facebook.katana");

	public final String packageName;

	a_2(String packageName) {
		this.packageName = packageName;
	}
}
