/*
 * Validates the typed plate and starts a violation search, saving the plate and model in
 * CarSession, showing a progress dialog and sending the request to the background worker.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

class ViolationQueryClickListener implements View.OnClickListener{
	
	final HJ_ViolationActivity activity;
	
	ViolationQueryClickListener(HJ_ViolationActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		// The fixed prefix plus the trimmed input must total 7 characters. For example, "a1234"
		// becomes "浙CA1234", which has length 7 and is accepted, while "a123" gives 6 and shows
		// the toast.
		String carNum = "浙C"+ activity.edtCarNum.getText().toString().trim();
		carNum = carNum.toUpperCase();
		if(carNum.length()!=7){
			AppUtils.showToast("请输入正确的车牌号码",false);
			return;
		}else{
			// The session is filled before sending, because the dispose submit listener later
			// reads these values.
			CarSession.setCarPlate(carNum);
			CarSession.setCarVehicleCode(activity.selectId);
			
			activity.showProgressDialog(R.string.register_string);
			
			ThreadMessage threadMsg = ThreadMessage.createThreadMessage("sendCarSreachSMS",OperateCode.i_sendCarSreachSMS);
			threadMsg.setStringData1(activity.selectId);
			threadMsg.setStringData2(carNum);
			
			activity.sendToBackgroud(threadMsg);
		}
	}

}
