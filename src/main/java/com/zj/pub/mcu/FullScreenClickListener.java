/*
 * View click listener that hands every click to the player's goToFullScreen without checking the
 * current screen state.
 */
package com.zj.pub.mcu;

import android.view.View;

class FullScreenClickListener implements View.OnClickListener {

	final JniRealtimePlayer player;

	FullScreenClickListener(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void onClick(View v) {
		player.goToFullScreen();
	}
}
