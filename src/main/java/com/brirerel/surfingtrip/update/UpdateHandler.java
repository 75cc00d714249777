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
		case 1:
			this.appUpdater.progressBar.setProgress(this.appUpdater.progress);
			break;
		case 2:
			this.appUpdater.installApk();
			break;
		default:
			break;
		}
	}
}
