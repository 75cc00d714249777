/*
 * Handles the update button: dismiss() closes the update dialog without firing its cancel
 * listener, then the download progress dialog opens.
 */
package com.brirerel.surfingtrip.update;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {
	final AppUpdater appUpdater;

	private final UpdateDialog dialog;

	UpdateClickListener(AppUpdater appUpdater, UpdateDialog dialog) {
		this.appUpdater = appUpdater;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		appUpdater.showProgressDialog();
	}
}
