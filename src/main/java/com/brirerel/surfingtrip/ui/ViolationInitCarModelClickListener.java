/*
 * Forwards every click to the violation activity's initCarModel and does nothing else.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ViolationInitCarModelClickListener implements View.OnClickListener{
	
	final HJ_ViolationActivity activity;
	
	ViolationInitCarModelClickListener(HJ_ViolationActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.initCarModel();
	}

}
