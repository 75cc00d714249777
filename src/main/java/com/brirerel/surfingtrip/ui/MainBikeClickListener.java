/*
 * Click handler that opens HJ_BikeActivity through the main activity's startCOActivity helper,
 * ignoring which view was clicked.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class MainBikeClickListener implements View.OnClickListener {
	
	final HJ_MainActivity activity;
	
	MainBikeClickListener(final HJ_MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.startCOActivity(HJ_BikeActivity.class);
	}
	
}
