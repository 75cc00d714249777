/*
 * On any message, opens the next screen and then finishes the welcome activity. The first-ad
 * screen wins when isHaveFirstAd is set. Otherwise the main screen opens if registered, or the
 * register screen if not.
 */
package com.brirerel.surfingtrip.ui;

import android.os.Handler;
import android.os.Message;

class WelcomeNavigateHandler extends Handler{
	
	final HJ_WelcomeActivity activity;
	/**
	 * This value is fixed at construction, so later changes are not seen.
	 */
	private final boolean isRegistered;
	
	WelcomeNavigateHandler(HJ_WelcomeActivity activity, boolean isRegistered){
		this.activity = activity;
		this.isRegistered = isRegistered;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		//跳转到相应的界面
		if(activity.isHaveFirstAd){
			activity.startCOActivity(HJ_FirstAdActivity.class);
		}else{
			if(isRegistered){
				//进去主界面
				activity.startCOActivity(HJ_MainActivity.class);
			}else{
				activity.startCOActivity(HJ_RegisterActivity.class);
			}
		}
		// The activity finishes after starting the next screen, so back does not return here.
		activity.finish();
	}
}
