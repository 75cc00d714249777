/*
 * Opens the violation menu in traffic-police mode by clearing CarSession's sidewalk flag, which
 * the violation screens read when building their titles and tips.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.data.CarSession;

class MainPoliceViolationClickListener implements View.OnClickListener {
	
	final HJ_MainActivity activity;
	
	MainPoliceViolationClickListener(final HJ_MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// The sidewalk flag is cleared first, so the violation screens show the traffic-police
		// variant.
		CarSession.setSidewalkViolation(false);
		activity.startCOActivity(HJ_ViolationMainActivity.class);
	}
	
}
