/*
 * Runs the native start sequence on a worker thread: rp_initilaze at 640x480, then
 * rp_createRtspConn with the converted rtspUrl, then rp_play. A status message goes to hHandler
 * before each step, and when a step fails bIsPlaying is cleared and a failure message is posted.
 * After rp_play returns 0, the task polls rp_getData every 100 ms until the first byte is 1 or
 * lTimeout passes 20000, then hides the status and calls ShowBitmap with the stream size.
 */
package com.zj.pub.mcu;

import android.os.Message;

class PlaybackStartTask implements Runnable {

	final JniRealtimePlayer player;

	PlaybackStartTask(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void run() {
		int ret = -1;
		Message msg1 = null;
		Message msg2 = null;
		Message msg3 = null;
		Message msg4 = null;
		Message msg5 = null;
		Message msg6 = null;
		msg1 = new Message();
		msg2 = new Message();
		msg3 = new Message();
		msg4 = new Message();
		msg5 = new Message();
		msg6 = new Message();

		msg3.what = player.play_status_1_1;
		player.hHandler.sendMessage(msg3);

		player.bGetDataStart = true;
		// GetDataStartTime is reset as each stage begins, so it marks the start of the current
		// stage rather than of the whole sequence.
		player.GetDataStartTime = System.currentTimeMillis();
		ret = player.rp_initilaze(640, 480);
		// Success codes differ: initialising and connecting report 1, while playing reports 0.
		if (ret == 1) {
			player.GetDataStartTime = System.currentTimeMillis();
			msg4.what = player.play_status_2_1;
			player.hHandler.sendMessage(msg4);
			ret = player
					.rp_createRtspConn(JniRealtimePlayer.ISOToUTF(player.rtspUrl));
			if (ret == 1) {
				player.GetDataStartTime = System.currentTimeMillis();
				msg5.what = player.play_status_3_1;
				player.hHandler.sendMessage(msg5);
				ret = player.rp_play();
				if (ret == 0) {
					player.GetDataStartTime = System.currentTimeMillis();
					msg6.what = player.play_status_4_1;
					player.hHandler.sendMessage(msg6);

					for (;;) {
						try {
							Thread.sleep(100);
						} catch (InterruptedException ex) {
							ex.printStackTrace();
						}
						player.tmpbytearray = player.rp_getData();
						if (1 == player.tmpbytearray[0]
								|| player.lTimeout > 20000)
							break;
					}
					player.bGetDataStart = false;
					if (player.tmpbytearray.length != 0)
						player.tmpbytearray = null;
					if (player.tvLoadStatus1.isShown()) {
						msg1.what = player.play_hidestatus;
						player.hHandler.sendMessage(msg1);
					}
					player.ShowBitmap(player.rp_playWidth(), player.rp_playHeight());// 更新宽高
				} else {
					player.bIsPlaying = false;
					msg2.what = player.play_status_4_2;
					player.hHandler.sendMessage(msg2);
				}
			} else {
				player.bIsPlaying = false;
				msg2.what = player.play_status_3_2;
				player.hHandler.sendMessage(msg2);
			}
		} else {
			player.bIsPlaying = false;
			msg2.what = player.play_status_1_2;
			player.hHandler.sendMessage(msg2);
		}

	}
}
