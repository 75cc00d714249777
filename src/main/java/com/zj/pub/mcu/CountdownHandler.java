/*
 * Once-per-second countdown: each message lowers player.validTime by one and shows it in the
 * top-bar title, or finishes the player when it is already zero, then reposts itself after 1000
 * ms.
 */
package com.zj.pub.mcu;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {

	final JniRealtimePlayer player;

	CountdownHandler(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// With validTime 2, the titles read 1 and then 0, and the third message finishes the
		// player.
		if (player.validTime > 0) {
			player.validTime--;
			player.mTopBar.setTitle("监控播放(" + player.validTime + "秒)");
		} else {
			player.finish();
		}
		sendEmptyMessageDelayed(1, 1000);
	}
}
