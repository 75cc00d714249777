/*
 * Travel detail screen's violation tab: a click passes 2 to setVisibility, and the info tab passes
 * 1.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class TravelDetailViolationTabClickListener implements OnClickListener {
	final HJ_TravelDetailActivity activity;

	TravelDetailViolationTabClickListener(HJ_TravelDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.setVisibility(2);
	}
}
