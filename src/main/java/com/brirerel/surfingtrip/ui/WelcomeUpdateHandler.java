/*
 * On any message, asks the background worker for update information by sending a getUpdate
 * ThreadMessage with i_UpdateURL. The handler does no network work itself.
 */
package com.brirerel.surfingtrip.ui;

import android.os.Handler;
import android.os.Message;

import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;

class WelcomeUpdateHandler extends Handler{
	
	final HJ_WelcomeActivity activity;
	
	WelcomeUpdateHandler(HJ_WelcomeActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		//获取升级信息
		ThreadMessage tMsg = ThreadMessage.createThreadMessage("getUpdate",OperateCode.i_UpdateURL);
		activity.sendToBackgroud(tMsg);
	}
}
