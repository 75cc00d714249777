/*
 * Road video screen's map tab: a click passes 2 to setVisibility, and the area tab passes 1.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class RoadVideoMapTabClickListener implements OnClickListener {
	final HJ_RoadVideoActivity activity;

	RoadVideoMapTabClickListener(HJ_RoadVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.setVisibility(2);
	}
}
