package com.brirerel.surfingtrip.ui;

import android.view.View;

class MainCarSearchClickListener implements View.OnClickListener {
	
	final HJ_MainActivity activity;
	
	MainCarSearchClickListener(final HJ_MainActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Opens the car search screen through startCOActivity.
	 */
	@Override
	public void onClick(View arg0) {
		activity.startCOActivity(HJ_CarSearchActivity.class);
	}
	
}
