/*
 * Validates the phone number typed on the registration screen and asks for an SMS code. In debug
 * mode it skips the request and calls startVerification directly; otherwise it shows a progress
 * dialog and hands an i_sendSMS ThreadMessage tagged sendSMSFinished to the activity's background
 * sender.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

class RegisterSendSmsClickListener implements OnClickListener {
	final HJ_RegisterActivity activity;

	RegisterSendSmsClickListener(HJ_RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String phoneNumber = this.activity.edtUserNum.getText().toString()
				.trim();
		// Empty and malformed numbers get separate toasts, and neither path sends a request.
		if (!AppUtils.isBlank(phoneNumber)) {
			if(AppUtils.isMobileNumber(phoneNumber)){
				if (AppUtils.isDebug()) {
					this.activity.startVerification();
				} else {
					this.activity.showProgressDialog(R.string.register_string);
					ThreadMessage threadMessage = ThreadMessage
							.createThreadMessage("sendSMSFinished",
									OperateCode.i_sendSMS);
					threadMessage.setStringData1(phoneNumber);
					// The same two fields, phone number plus the fixed "1", are sent by
					// VerificationResendListener when it repeats this request.
					threadMessage.setStringData2("1");
					this.activity.sendToBackgroud(threadMessage);
				}
			}else{
				AppUtils.showToast("请先输入正确的手机号码!", false);
			}
		} else {
			AppUtils.showToast("请先输入手机号码!", false);
		}
	}
}
