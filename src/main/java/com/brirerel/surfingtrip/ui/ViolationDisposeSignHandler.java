/*
 * Asks the second dispose activity to fetch the pending violation signature each time any message
 * arrives.
 */
package com.brirerel.surfingtrip.ui;

import android.os.Handler;
import android.os.Message;

class ViolationDisposeSignHandler extends Handler{
	
	final HJ_ViolationDisposeTwoActivity activity;
	
	ViolationDisposeSignHandler(HJ_ViolationDisposeTwoActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		//获取待处理违章信息签名
		activity.getDealWFInfoSign();
	}
}
