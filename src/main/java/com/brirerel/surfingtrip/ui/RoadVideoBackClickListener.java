/*
 * Handles a back control on the road-video screen by calling the activity's gotoBack, so the back
 * behaviour stays in the activity.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class RoadVideoBackClickListener implements OnClickListener {
	final HJ_RoadVideoActivity activity;

	RoadVideoBackClickListener(HJ_RoadVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.gotoBack();
	}
}
