/*
 * Click handler that opens HJ_RoadVideoActivity through the main activity's startCOActivity
 * helper, ignoring which view was clicked.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class MainRoadVideoClickListener implements View.OnClickListener {
	
	final HJ_MainActivity activity;
	
	MainRoadVideoClickListener(final HJ_MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.startCOActivity(HJ_RoadVideoActivity.class);
	}
	
}
