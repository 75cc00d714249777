/*
 * Dialog button listener that stops playback, then leaves. On the MediaPlayer path, it stops and
 * releases the player and finishes the activity. On the native path, it destroys the player and
 * opens the dialer without finishing.
 */
package com.zj.pub.mcu;

import android.content.DialogInterface;
import android.content.Intent;

class StopAndDialListener implements DialogInterface.OnClickListener {

	final JniRealtimePlayer player;

	StopAndDialListener(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {

		if (player.bIsNative) {
			if (player.mpMediaPlayer != null)
			{
				player.mpMediaPlayer.stop();
				player.mpMediaPlayer.release();
			}
			System.gc();
			player.finish();
		} else {
			player.bIsPlaying = false;
			player.rp_stop();
			player.rp_destroy();
			System.gc();
			Intent intnet = new Intent(Intent.ACTION_DIAL, null);
			player.startActivity(intnet);
		}
		dialog.dismiss();

	}

}
