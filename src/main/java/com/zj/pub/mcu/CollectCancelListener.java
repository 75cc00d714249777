/*
 * Negative-button listener for the collect dialog built by CollectClickListener; clicking it
 * cancels the dialog without saving anything.
 */
package com.zj.pub.mcu;

import android.content.DialogInterface;

class CollectCancelListener implements DialogInterface.OnClickListener {
	final CollectClickListener collectHandler;

	CollectCancelListener(CollectClickListener collectHandler) {
		this.collectHandler = collectHandler;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
