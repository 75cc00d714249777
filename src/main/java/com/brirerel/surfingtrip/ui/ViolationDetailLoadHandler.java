/*
 * Requests records with deal sign "0" from the activity each time any message arrives, whatever
 * its what value or content.
 */
package com.brirerel.surfingtrip.ui;

import android.os.Handler;
import android.os.Message;

class ViolationDetailLoadHandler extends Handler{
	
	final HJ_ViolationDetailActivity activity;
	
	ViolationDetailLoadHandler(HJ_ViolationDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		//首先获取未处理违章数据
		activity.getWFInfoForDealSign("0");
	}
}
