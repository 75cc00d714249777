/*
 * When the MediaPlayer reaches the end of its stream, this marks the player complete and no longer
 * playing by setting its two flags.
 */
package com.zj.pub.mcu;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

	final JniRealtimePlayer player;

	PlayerCompletionListener(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		player.bIsComplete = true;
		player.bIsPlaying = false;

	}
}
