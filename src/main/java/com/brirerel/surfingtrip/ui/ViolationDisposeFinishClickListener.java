/*
 * Finishes the second dispose screen through finishOfResultOK on every click, just like the done
 * listener.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ViolationDisposeFinishClickListener implements View.OnClickListener{
	
	final HJ_ViolationDisposeTwoActivity activity;
	
	ViolationDisposeFinishClickListener(HJ_ViolationDisposeTwoActivity activity){
		this.activity = activity;
	}

	public void onClick(View arg0) {
		activity.finishOfResultOK();
	}
}
