/*
 * Flips isConfirm on each click and swaps the ivConfirm image to match, keeping the flag and the
 * shown checkbox in step. The next-step listener reads this flag.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.pubinfo.wenzt.R;

class ViolationDisposeConfirmToggleListener implements View.OnClickListener{
	
	final HJ_ViolationDisposeOneActivity activity;
	
	ViolationDisposeConfirmToggleListener(HJ_ViolationDisposeOneActivity activity){
		this.activity = activity;
	}

	public void onClick(View arg0) {
		//点击勾选
		if(!activity.isConfirm){
			activity.isConfirm = true;
			activity.ivConfirm.setImageResource(R.drawable.c_select_press);
		}else{
			activity.isConfirm = false;
			activity.ivConfirm.setImageResource(R.drawable.c_select_normal);
		}
	}
}
