/*
 * Runs download-thread messages on the updater's looper: MSG_PROGRESS copies the shared percent
 * into the bar, MSG_FINISH installs, other codes are ignored.
 */
package com.brirerel.surfingtrip.update;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
	final AppUpdater appUpdater;

	UpdateHandler(AppUpdater appUpdater) {
		this.appUpdater = appUpdater;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case AppUpdater.MSG_PROGRESS:
			this.appUpdater.progressBar.setProgress(this.appUpdater.progress);
			break;
		case AppUpdater.MSG_FINISH:
			this.appUpdater.installApk();
			break;
		default:
			break;
		}
	}
}
