/*
 * Click listener that sends every click on its view to the owning player's goToBack with the
 * argument 1.
 */
package com.zj.pub.mcu;

import android.view.View;

class BackButtonListener implements View.OnClickListener {

	final JniRealtimePlayer player;

	BackButtonListener(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void onClick(View v) {
		player.goToBack(1);
	}
}
