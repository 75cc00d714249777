/*
 * Station screen's area tab: a click passes 1 to HJ_StationActivity.setVisibility, and the map tab
 * passes 2.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class StationAreaTabClickListener implements OnClickListener {
	final HJ_StationActivity activity;

	StationAreaTabClickListener(HJ_StationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.setVisibility(1);
	}
}
