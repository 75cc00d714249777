/*
 * Handles the close button of the update dialog, whose behaviour depends on AppConfig's update
 * grade.
 */
package com.brirerel.surfingtrip.update;

import android.os.Handler;
import android.view.View;

import com.brirerel.surfingtrip.data.AppConfig;
import com.brirerel.surfingtrip.util.AppUtils;

class ExitClickListener implements View.OnClickListener {
	final AppUpdater appUpdater;

	private final UpdateDialog dialog;

	ExitClickListener(AppUpdater appUpdater, UpdateDialog dialog) {
		this.appUpdater = appUpdater;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Grade 1 forces the update: a toast, then ExitHandler ends the process 2000 ms later;
		// otherwise cancel() fires the dialog's WeatherCancelListener.
		if (AppConfig.getUpdateGrade() == 1) {
			AppUtils.showToast("此版本必须更新才能继续使用!", false);
			Handler exitHandler = new ExitHandler(this);
			exitHandler.sendEmptyMessageDelayed(1, 2000L);
		} else {
			dialog.cancel();
		}
	}
}
