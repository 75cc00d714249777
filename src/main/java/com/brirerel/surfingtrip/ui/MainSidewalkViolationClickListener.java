/*
 * Opens the violation menu in sidewalk mode. CarSession's sidewalk flag stays set for the later
 * violation screens until the police entry clears it.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.data.CarSession;

class MainSidewalkViolationClickListener implements View.OnClickListener {
	
	final HJ_MainActivity activity;
	
	MainSidewalkViolationClickListener(final HJ_MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// The sidewalk flag must be set before starting, so the violation screens show the
		// sidewalk variant.
		CarSession.setSidewalkViolation(true);
		activity.startCOActivity(HJ_ViolationMainActivity.class);
	}
	
}
