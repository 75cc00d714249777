/*
 * Second back control on the road-video screen; like RoadVideoBackClickListener, it only calls the
 * activity's gotoBack.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class RoadVideoNavBackClickListener implements OnClickListener {
	final HJ_RoadVideoActivity activity;

	RoadVideoNavBackClickListener(HJ_RoadVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.gotoBack();
	}
}
