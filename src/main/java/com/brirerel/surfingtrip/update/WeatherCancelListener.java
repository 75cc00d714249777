/*
 * Runs when the update dialog is cancelled, for example by the close button when updating is
 * optional, and queues a getWeather request to the current activity's background worker.
 */
package com.brirerel.surfingtrip.update;

import android.content.DialogInterface;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;

class WeatherCancelListener implements DialogInterface.OnCancelListener {
	final AppUpdater appUpdater;

	WeatherCancelListener(AppUpdater appUpdater) {
		this.appUpdater = appUpdater;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		ThreadMessage msg = ThreadMessage.createThreadMessage(
				"getWeatherFinished", OperateCode.i_getWeather);
		BaseActivity.currentActivity.sendToBackgroud(msg);
	}
}
