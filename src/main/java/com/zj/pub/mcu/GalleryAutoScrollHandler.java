/*
 * Advances player.adGallery by one item every 3000 ms and wraps from the last item back to the
 * first; each message recomputes mPosition and then reposts itself.
 */
package com.zj.pub.mcu;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

class GalleryAutoScrollHandler extends Handler {

	final JniRealtimePlayer player;

	GalleryAutoScrollHandler(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// With 4 items, positions 0, 1 and 2 advance to 1, 2 and 3; at 3, mPosition becomes 0 and
		// the gallery jumps back through setSelection.
		if (player.mPosition < player.adGallery.getCount() - 1) {
			player.mPosition = player.adGallery.getSelectedItemPosition() + 1;
		} else {
			player.mPosition = 0;
		}

		if (player.mPosition == 0) {
			player.adGallery.setSelection(player.mPosition);
		} else {
			// scroll right to the next item
			player.adGallery.onScroll(null, null, 1, 0);
			// Moves the selection one item right.
			player.adGallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
		}

		sendEmptyMessageDelayed(1, 3000);
	}
}
