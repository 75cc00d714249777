/*
 * Sends every click to the dispose activity's gotoBack. The other back listener does the same.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ViolationDisposeBackButtonListener implements View.OnClickListener{
	
	final HJ_ViolationDisposeOneActivity activity;
	
	ViolationDisposeBackButtonListener(HJ_ViolationDisposeOneActivity activity){
		this.activity = activity;
	}

	public void onClick(View arg0) {
		activity.gotoBack();
	}
}
