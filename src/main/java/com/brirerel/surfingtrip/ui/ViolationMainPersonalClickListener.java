/*
 * Sets CarSession's violation type to the personal value, then opens HJ_ViolationActivity, which
 * serves both personal and company cars.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.data.CarSession;

class ViolationMainPersonalClickListener implements View.OnClickListener{
	
	final HJ_ViolationMainActivity activity;
	
	ViolationMainPersonalClickListener(HJ_ViolationMainActivity activity){
		this.activity = activity;
	}

	public void onClick(View arg0) {
		// The type is set before launch so the shared violation screen knows its mode; "0" here,
		// "1" for a company car.
		CarSession.setViolationType("0");
		activity.startCOActivity(HJ_ViolationActivity.class);
	}
}
