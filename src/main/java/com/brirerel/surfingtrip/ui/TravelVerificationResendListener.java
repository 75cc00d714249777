/*
 * Asks again for the driver SMS code using the ID number kept on the activity as sfzCard, and
 * clears the current car so a code from an earlier request stops matching.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.pubinfo.wenzt.R;

class TravelVerificationResendListener implements OnClickListener {
	final HJ_TravelVerificationActivity activity;

	TravelVerificationResendListener(HJ_TravelVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.showProgressDialog(R.string.register_string);
		CarSession.setCurrentCar(null);
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage(
				"sendDrvsCodehSMS", OperateCode.i_sendDrvsCodehSMS);
		threadMessage.setStringData1(this.activity.sfzCard);
		this.activity.sendToBackgroud(threadMessage);
		// The countdown starts as soon as the request is handed off, without waiting for the
		// reply.
		this.activity.startCountDown();
	}
}
