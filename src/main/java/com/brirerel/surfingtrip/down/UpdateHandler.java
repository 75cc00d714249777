/*
 * Runs on the updater's Looper thread, copying the shared progress value into the bar or starting
 * installation; other message codes are ignored.
 */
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
		case SoftUpdater.MSG_PROGRESS: // 下载进度
			updater.progressBar.setProgress(updater.progress);
			break;
		case SoftUpdater.MSG_FINISHED: // 下载完成
			updater. installApk();
			break;
		}
	}
}
