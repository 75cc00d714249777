/*
 * Handles the progress dialog's cancel button: dismisses the dialog, sets the updater's cancelled
 * flag, then exits the whole process.
 */
package com.brirerel.surfingtrip.update;

import android.content.DialogInterface;

class CancelDownloadListener implements DialogInterface.OnClickListener {
	final AppUpdater appUpdater;

	CancelDownloadListener(AppUpdater appUpdater) {
		this.appUpdater = appUpdater;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.appUpdater.cancelled = true;
		System.exit(0);
	}
}
