/*
 * Negative-button handler for the delete confirmation dialog: it only cancels the dialog and
 * leaves the collected entry and its list untouched.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.content.DialogInterface;

class DeleteCancelClickListener implements DialogInterface.OnClickListener {

	final DeleteLongClickListener owner;
	DeleteCancelClickListener(DeleteLongClickListener deleteLongClickListener) {
		owner = deleteLongClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
