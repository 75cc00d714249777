/*
 * Second back control on the station screen; like StationBackClickListener, it only calls the
 * activity's gotoBack.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class StationBackNavClickListener implements OnClickListener {
	final HJ_StationActivity activity;

	StationBackNavClickListener(HJ_StationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.gotoBack();
	}
}
