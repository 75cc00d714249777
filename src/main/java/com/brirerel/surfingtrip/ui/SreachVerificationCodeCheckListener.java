/*
 * Compares the trimmed typed code with the code of CarSession's current car, and on an exact match
 * calls getqueryVehInfoSign. While no car is set or its code is blank the click does nothing,
 * which is the state right after SreachVerificationResendListener clears the car.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.util.AppUtils;

class SreachVerificationCodeCheckListener implements OnClickListener {
	final HJ_SreachVerificationActivity activity;

	SreachVerificationCodeCheckListener(HJ_SreachVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (CarSession.getCurrentCar() != null) {
			String authcode = CarSession.getCurrentCar().getCode();
			if (!AppUtils.isBlank(authcode)) {
				String verificationCode = this.activity.edtSearchAuthcode
						.getText().toString().trim();
				if (authcode.equals(verificationCode)) {
					this.activity.getqueryVehInfoSign();
				} else {
					AppUtils.showToast("验证码不正确,请重新输入!", false);
				}
			}
		}
	}
}
