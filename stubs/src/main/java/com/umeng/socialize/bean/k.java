// Stand-in for the Umeng share SDK's platform record (com.umeng.socialize.bean.k): notes the
// platform a share goes to. The real SDK counts it for its statistics; the stand-in logs it.
package com.umeng.socialize.bean;

import android.util.Log;

public class k {

	public static void d(f platform) {
		Log.d("umeng", "sharing to " + platform);
	}
}
