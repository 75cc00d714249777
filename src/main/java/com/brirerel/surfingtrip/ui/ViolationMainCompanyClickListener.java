/*
 * Sets CarSession's violation type to the company value, then opens HJ_ViolationActivity, which
 * serves both personal and company cars.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.data.CarSession;

class ViolationMainCompanyClickListener implements View.OnClickListener{
	
	final HJ_ViolationMainActivity activity;
	
	ViolationMainCompanyClickListener(HJ_ViolationMainActivity activity){
		this.activity = activity;
	}

	public void onClick(View arg0) {
		// The type is set before launch so the shared violation screen knows its mode; "1" here,
		// "0" for a personal car.
		CarSession.setViolationType("1");
		activity.startCOActivity(HJ_ViolationActivity.class);
	}
}
