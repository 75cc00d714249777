/*
 * View click listener that forwards each click to the player's goToBack, always passing the
 * argument 1.
 */
package com.zj.pub.mcu;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final JniRealtimePlayer player;

	BackClickListener(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void onClick(View v) {
		player.goToBack(1);
	}
}
