package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.data.CarSession;

class MainCarSearchClickListener implements View.OnClickListener {
	
	final HJ_MainActivity activity;
	
	MainCarSearchClickListener(final HJ_MainActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Clears the sidewalk flag and opens the car search screen through startCOActivity.
	 */
	@Override
	public void onClick(View arg0) {
		CarSession.setSidewalkViolation(false);
		activity.startCOActivity(HJ_CarSearchActivity.class);
	}
	
}
