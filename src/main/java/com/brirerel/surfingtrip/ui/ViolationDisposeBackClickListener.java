/*
 * Sends every click to the dispose activity's gotoBack, just like
 * ViolationDisposeBackButtonListener.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ViolationDisposeBackClickListener implements View.OnClickListener{
	
	final HJ_ViolationDisposeOneActivity activity;
	
	ViolationDisposeBackClickListener(HJ_ViolationDisposeOneActivity activity){
		this.activity = activity;
	}

	public void onClick(View arg0) {
		activity.gotoBack();
	}
}
