/*
 * Dialog button listener that only finishes the player activity; it neither dismisses nor cancels
 * the dialog itself.
 */
package com.zj.pub.mcu;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {

	final JniRealtimePlayer player;

	FinishClickListener(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		player.finish();

	}
}
