/*
 * Buffering-progress listener for the MediaPlayer; onBufferingUpdate ignores the percentage, so
 * buffering changes no player state.
 */
package com.zj.pub.mcu;

import android.media.MediaPlayer;

class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener {

	final JniRealtimePlayer player;

	PlayerBufferingListener(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
	}
}
