/*
 * Dismisses the update progress dialog and raises the updater's cancelled flag, which the download
 * loop checks after each chunk.
 */
package com.brirerel.surfingtrip.down;

import android.content.DialogInterface;

/**
 * 取消下载
 *
 */
class CancelListener implements DialogInterface.OnClickListener {
	final SoftUpdater updater;

	CancelListener(SoftUpdater updater) {
		this.updater = updater;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		updater.cancelled = true;
	}
}
