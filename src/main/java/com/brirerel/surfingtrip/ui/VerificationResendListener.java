/*
 * Resends a verification SMS, with the activity's type field choosing the request. A blank type
 * repeats the i_sendSMS request made by RegisterSendSmsClickListener, with the phone number and
 * "1". Any other type clears the current car and sends i_sendCarSreachSMS with the CarSession
 * vehicle code and plate.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

class VerificationResendListener implements OnClickListener {
	final HJ_VerificationActivity activity;

	VerificationResendListener(HJ_VerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.showProgressDialog(R.string.register_string);
		if (AppUtils.isBlank(this.activity.type)) {
			ThreadMessage threadMessage = ThreadMessage
					.createThreadMessage("sendSMSFinished",
							OperateCode.i_sendSMS);
			threadMessage.setStringData1(this.activity.phoneNumber);
			threadMessage.setStringData2("1");
			this.activity.sendToBackgroud(threadMessage);
		} else {
			CarSession.setCurrentCar(null);
			ThreadMessage threadMessage = ThreadMessage.createThreadMessage(
					"sendCarSreachSMS", OperateCode.i_sendCarSreachSMS);
			threadMessage.setStringData1(CarSession.getCarVehicleCode());
			threadMessage.setStringData2(CarSession.getCarPlate());
			this.activity.sendToBackgroud(threadMessage);
		}
		// Both branches show the progress dialog first and start the countdown last.
		this.activity.startCountDown();
	}
}
