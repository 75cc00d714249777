// Stand-in for the Umeng share SDK's listener interfaces (com.umeng.socialize.controller.listener).
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.f;
import com.umeng.socialize.bean.l;

public class SocializeListeners {

	/** A share: a() when it starts, then a(platform, status, entity); status 200 is success. */
	public interface SnsPostListener {

		void a();

		void a(f platform, int status, l entity);
	}

	/** A sign-in: a(platform) when it starts, then error a(error, platform), completion a(values, platform) or cancel b(platform). */
	public interface UMAuthListener {

		void a(f platform);

		void a(com.umeng.socialize.a.a_2 error, f platform);

		void a(Bundle values, f platform);

		void b(f platform);
	}

	/** The click on a platform that the SDK shares through another app. */
	public interface OnCustomPlatformClickListener {

		void a(com.umeng.socialize.bean.b platform, l entity, SnsPostListener listener);
	}
}
