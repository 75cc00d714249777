/*
 * Submits the dispose form by showing a progress dialog and sending a background message with the
 * vehicle code and plate that the query screens stored in CarSession.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.data.CarSession;
import com.pubinfo.wenzt.R;

class ViolationDisposeSubmitClickListener implements View.OnClickListener{
	
	final HJ_ViolationDisposeTwoActivity activity;
	
	ViolationDisposeSubmitClickListener(HJ_ViolationDisposeTwoActivity activity){
		this.activity = activity;
	}

	public void onClick(View arg0) {
		//提交数据
		activity.showProgressDialog(R.string.register_string);
		
		// This uses the same operation code and data order as the query listeners: the model code
		// first, then the plate.
		ThreadMessage threadMsg = ThreadMessage.createThreadMessage("sendCarSreachSMS",OperateCode.i_sendCarSreachSMS);
		threadMsg.setStringData1(CarSession.getCarVehicleCode());
		threadMsg.setStringData2(CarSession.getCarPlate());
		
		activity.sendToBackgroud(threadMsg);
	}
}
