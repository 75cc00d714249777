/*
 * Finishes the second dispose screen through finishOfResultOK on every click, just like the finish
 * listener.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ViolationDisposeDoneClickListener implements View.OnClickListener{
	
	final HJ_ViolationDisposeTwoActivity activity;
	
	ViolationDisposeDoneClickListener(HJ_ViolationDisposeTwoActivity activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finishOfResultOK();
	}
}
