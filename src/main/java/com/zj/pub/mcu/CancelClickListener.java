/*
 * Dialog button listener whose click only cancels the dialog that raised it, leaving the player
 * and its playback untouched.
 */
package com.zj.pub.mcu;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final JniRealtimePlayer player;

	CancelClickListener(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
