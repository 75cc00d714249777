/*
 * On each click, configures the player's mController through its short-named methods, passing a
 * fixed share text, several f constants, the player's context and fixed strings, and finally hands
 * it the player activity with false.
 */
package com.zj.pub.mcu;

import android.view.View;

import com.umeng.socialize.bean.f;

class ShareClickListener implements View.OnClickListener {

	final JniRealtimePlayer player;

	ShareClickListener(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void onClick(View v) {
		player.mController.a("我用新版翼行温州观看实时路况");

		player.mController
				.a()
				.c(f.RENREN, f.DOUBAN, f.QZONE, f.EMAIL,
						f.SMS);

		player.mController
				.a()
				.a(
						player.mContext,
						"YOUR_WECHAT_APP_ID",
						"http://traffic.example:8080")
				.c("翼行温州");

		player.mController
				.a()
				.b(
						player.mContext,
						"YOUR_WECHAT_APP_ID",
						"http://traffic.example:8080")
				.d("翼行温州");

		player.mController.a(player, false);
	}
}
