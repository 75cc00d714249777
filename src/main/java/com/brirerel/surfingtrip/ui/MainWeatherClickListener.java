package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.view.WeatherDialog;

/**
 * Click handler that opens a WeatherDialog built on the static BaseActivity.currentActivity rather
 * than on the HJ_MainActivity stored here.
 */
class MainWeatherClickListener implements View.OnClickListener {
	
	final HJ_MainActivity activity;
	
	MainWeatherClickListener(final HJ_MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		new WeatherDialog(BaseActivity.currentActivity).show();
	}
	
}
