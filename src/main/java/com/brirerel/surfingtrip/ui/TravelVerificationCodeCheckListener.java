/*
 * Compares the trimmed typed code with the code of CarSession's current car, and on an exact match
 * calls getqueryDrvInfoSign. While no car is set or its code is blank the click does nothing, as
 * right after TravelVerificationResendListener clears the car.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.util.AppUtils;

class TravelVerificationCodeCheckListener implements OnClickListener {
	final HJ_TravelVerificationActivity activity;

	TravelVerificationCodeCheckListener(HJ_TravelVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (CarSession.getCurrentCar() != null) {
			String authcode = CarSession.getCurrentCar().getCode();
			if (!AppUtils.isBlank(authcode)) {
				String verificationCode = this.activity.edtAuthcode.getText()
						.toString().trim();
				if (authcode.equals(verificationCode)) {
					this.activity.getqueryDrvInfoSign();
				} else {
					AppUtils.showToast("验证码不正确,请重新输入!", false);
				}
			}
		}
	}
}
