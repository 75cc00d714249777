// Stand-in for the Umeng share SDK's service factory (com.umeng.socialize.controller.q).
package com.umeng.socialize.controller;

public class q {

	/** A share service for the descriptor (the app's name for its shares). */
	public static UMSocialService a(String descriptor, b type) {
		return new SocialService(descriptor);
	}
}
