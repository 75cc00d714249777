package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class CarDetailHideMapListener implements OnClickListener {
	final HJ_CarDetailActivity activity;

	CarDetailHideMapListener(HJ_CarDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.setVisibility(2);
	}
}
