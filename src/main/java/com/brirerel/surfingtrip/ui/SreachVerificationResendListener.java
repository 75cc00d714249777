/*
 * Requests a new vehicle-search SMS using the vehicle code and plate stored in CarSession, then
 * starts the button countdown.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.pubinfo.wenzt.R;

class SreachVerificationResendListener implements OnClickListener {
	final HJ_SreachVerificationActivity activity;

	SreachVerificationResendListener(HJ_SreachVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.showProgressDialog(R.string.register_string);
		// With the current car cleared, SreachVerificationCodeCheckListener ignores input until a
		// new car is set, so a code from an earlier request cannot match.
		CarSession.setCurrentCar(null);
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage(
				"sendCarSreachSMS", OperateCode.i_sendCarSreachSMS);
		threadMessage.setStringData1(CarSession.getCarVehicleCode());
		threadMessage.setStringData2(CarSession.getCarPlate());
		this.activity.sendToBackgroud(threadMessage);
		this.activity.startCountDown();
	}
}
