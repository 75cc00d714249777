/*
 * Road video screen's area tab: a click passes 1 to HJ_RoadVideoActivity.setVisibility, and the
 * map tab passes 2.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class RoadVideoAreaTabClickListener implements OnClickListener {
	final HJ_RoadVideoActivity activity;

	RoadVideoAreaTabClickListener(HJ_RoadVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.setVisibility(1);
	}
}
