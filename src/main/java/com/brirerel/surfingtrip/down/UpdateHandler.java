package com.brirerel.surfingtrip.down;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
	final SoftUpdater updater;

	UpdateHandler(SoftUpdater updater) {
		this.updater = updater;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: // 下载进度
			updater.progressBar.setProgress(updater.progress);
			break;
		case 2: // 下载完成
			updater. installApk();
			break;
		}
	}
}
