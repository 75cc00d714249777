/*
 * Travel detail screen's info tab: a click passes 1 to HJ_TravelDetailActivity.setVisibility, and
 * the violation tab passes 2.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class TravelDetailInfoTabClickListener implements OnClickListener {
	final HJ_TravelDetailActivity activity;

	TravelDetailInfoTabClickListener(HJ_TravelDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.setVisibility(1);
	}
}
