/*
 * MediaPlayer error listener that returns false, which tells Android the error is unhandled, so
 * the completion listener gets called.
 */
package com.zj.pub.mcu;

import android.media.MediaPlayer;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {

	final JniRealtimePlayer player;

	PlayerErrorListener(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		return false;
	}
}
