/*
 * Drives the two-step dispose form. The first click hides step one, shows step two and sets
 * isStepsTwo. Later clicks open the second dispose activity for a result, but only once isConfirm
 * is set.
 */
package com.brirerel.surfingtrip.ui;

import android.content.Intent;
import android.view.View;

import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

class ViolationDisposeNextClickListener implements View.OnClickListener{
	
	final HJ_ViolationDisposeOneActivity activity;
	
	ViolationDisposeNextClickListener(HJ_ViolationDisposeOneActivity activity){
		this.activity = activity;
	}

	public void onClick(View arg0) {
		//首先判断显示哪一步
		if(!activity.isStepsTwo){
			activity.llStepsOne.setVisibility(View.GONE);
			activity.llStepsTwo.setVisibility(View.VISIBLE);
			AppUtils.slideVerticalOut(activity.llStepsOne, 1);
			AppUtils.slideVerticalOut(activity.llStepsTwo, 0);
			
			// Once this flag is set, no shown code clears it, so later clicks always take the
			// confirm branch.
			activity.isStepsTwo = true;
		}else{
			//说明点击确认按钮
			if(activity.isConfirm){
				Intent intent = new Intent(activity,HJ_ViolationDisposeTwoActivity.class);
				// Request code 1 is the value the activity's result handling must match.
				activity.startActivityForResult(intent, 1);
				// This is called right after starting the activity, so the new screen uses the
				// push-left animations.
				activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}else{
				AppUtils.showToast("请先勾选确认金额!",false);
			}
		}
	}
}
