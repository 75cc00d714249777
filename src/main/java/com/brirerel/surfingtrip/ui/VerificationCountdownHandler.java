/*
 * Runs the resend button's countdown, one message per second, using the activity's shared count
 * field. While count is positive the button stays disabled and grey and the handler posts itself
 * again after 1000 ms; at zero it re-enables the button.
 */
package com.brirerel.surfingtrip.ui;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.pubinfo.wenzt.R;

class VerificationCountdownHandler extends Handler {
	final HJ_VerificationActivity activity;

	VerificationCountdownHandler(HJ_VerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (this.activity.count > 0) {
			this.activity.btnCountDown.setEnabled(false);
			this.activity.btnCountDown.setBackgroundColor(Color.GRAY);
			// The count drops before it is shown, so a start value of 60 shows 59 first.
			this.activity.count--;
			this.activity.btnCountDown.setText("重新发送时间("+this.activity.count+"秒)");
			sendEmptyMessageDelayed(1, 1000L);
		} else {
			this.activity.btnCountDown.setEnabled(true);
			this.activity.btnCountDown.setBackgroundResource(R.drawable.win8button_orange_select);
			this.activity.btnCountDown.setText("重新发送验证码");
		}
	}
}
