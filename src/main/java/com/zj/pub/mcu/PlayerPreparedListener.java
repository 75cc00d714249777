/*
 * Prepared callback with an empty body; DataSourceStarter calls the blocking prepare and starts
 * playback itself.
 */
package com.zj.pub.mcu;

import android.media.MediaPlayer;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

	final JniRealtimePlayer player;

	PlayerPreparedListener(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
	}

}
