/*
 * Dialog button listener that tears down playback before finishing the player when it is built
 * with stop true; with false, it only dismisses the dialog and finishes.
 */
package com.zj.pub.mcu;

import android.app.Activity;
import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {

	final JniRealtimePlayer player;
	private final boolean stopOnConfirm;

	ExitConfirmListener(JniRealtimePlayer jniRealtimePlayer, boolean stop) {
		player = jniRealtimePlayer;
		stopOnConfirm = stop;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (stopOnConfirm) {
			// bIsNative selects the MediaPlayer path, which also reports RESULT_OK; otherwise
			// bIsPlaying is cleared before the native player is stopped and then destroyed.
			if (player.bIsNative) {
				if (player.mpMediaPlayer != null) {
					player.mpMediaPlayer.stop();
					player.mpMediaPlayer.release();
					player.mpMediaPlayer = null;
				}
				player.setResult(Activity.RESULT_OK);
			} else {
				player.bIsPlaying = false;
				player.rp_stop();
				player.rp_destroy();
				System.gc();
			}
		}

		dialog.dismiss();
		player.finish();
	}
}
