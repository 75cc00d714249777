/*
 * Click handler that opens HJ_StationActivity through the main activity's startCOActivity helper,
 * ignoring which view was clicked.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class MainStationClickListener implements View.OnClickListener {
	
	final HJ_MainActivity activity;
	
	MainStationClickListener(final HJ_MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.startCOActivity(HJ_StationActivity.class);
	}
	
}
