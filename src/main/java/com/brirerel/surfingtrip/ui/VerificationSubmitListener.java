/*
 * Checks the trimmed typed code, with type choosing what it is compared with. A blank type
 * compares it with AccountDataHolder's SMS result and calls setUserRegister on an exact match; any
 * other type compares it with the current car's code and calls finishOfResultOK.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.brirerel.surfingtrip.data.AccountDataHolder;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.util.AppUtils;

class VerificationSubmitListener implements OnClickListener {
	final HJ_VerificationActivity activity;

	VerificationSubmitListener(HJ_VerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtils.isBlank(this.activity.type)) {
			// When no SMS result is stored the click does nothing, not even a toast.
			if (!AppUtils.isBlank(AccountDataHolder.getSmsResult())) {
				String verificationCode = this.activity.edtAuthcode.getText()
						.toString().trim();
				if (AccountDataHolder.getSmsResult().equals(verificationCode)) {
					this.activity.setUserRegister();
				} else {
					AppUtils.showToast("验证码不正确,请重新输入!", false);
				}
			}
		} else {
			// A null car, as left by VerificationResendListener, or a blank car code also makes
			// the click do nothing.
			if (CarSession.getCurrentCar() != null) {
				String authcode = CarSession.getCurrentCar().getCode();
				if (!AppUtils.isBlank(authcode)) {
					String verificationCode = this.activity.edtAuthcode
							.getText().toString().trim();
					if (authcode.equals(verificationCode)) {
						this.activity.finishOfResultOK();
					} else {
						AppUtils.showToast("验证码不正确,请重新输入!", false);
					}
				}
			}
		}
	}
}
