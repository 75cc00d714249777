/*
 * Confirm button of the collect dialog: it starts a new player CollectThread, reaching the player
 * through the CollectClickListener that built the dialog.
 */
package com.zj.pub.mcu;

import android.content.DialogInterface;

class CollectConfirmListener implements DialogInterface.OnClickListener {
	final CollectClickListener collectHandler;

	CollectConfirmListener(CollectClickListener collectHandler) {
		this.collectHandler = collectHandler;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		collectHandler.player.new CollectThread().start();
	}
}
