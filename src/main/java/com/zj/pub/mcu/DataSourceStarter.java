/*
 * On success this records starttime and sets bIsStarCount; on any exception it posts
 * play_getdatafailed to hHandler and then releases mpMediaPlayer and sets it to null.
 */
package com.zj.pub.mcu;

import android.os.Message;

/**
 * Opens player.rtspUrl with the player's MediaPlayer, then prepares and starts it.
 */
class DataSourceStarter implements Runnable {

	final JniRealtimePlayer player;

	DataSourceStarter(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void run() {
		try {
			player.setDataSource(player.rtspUrl);
			// Half a second passes between setting the source and the blocking prepare call.
			Thread.sleep(500);
			player.mpMediaPlayer.prepare();
			player.mpMediaPlayer.start();
			player.starttime = System.currentTimeMillis();
			player.bIsStarCount = true;

		} catch (Exception ex) {
			Message msgreturn = new Message();
			msgreturn.what = player.play_getdatafailed;
			player.hHandler.sendMessage(msgreturn);
			// The null check lets the failure path run even when the MediaPlayer was never created
			// or has already been released.
			if (player.mpMediaPlayer != null) {
				player.mpMediaPlayer.release();
				player.mpMediaPlayer = null;
			}
		}
	}
}
