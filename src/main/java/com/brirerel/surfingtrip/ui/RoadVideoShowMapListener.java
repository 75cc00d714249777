package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class RoadVideoShowMapListener implements OnClickListener {
	final HJ_RoadVideoActivity activity;

	RoadVideoShowMapListener(HJ_RoadVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.setVisibility(1);
	}
}
