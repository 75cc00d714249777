/*
 * Station screen's map tab: a click passes 2 to setVisibility, and the area tab passes 1.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class StationMapTabClickListener implements OnClickListener {
	final HJ_StationActivity activity;

	StationMapTabClickListener(HJ_StationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.setVisibility(2);
	}
}
