/*
 * Opens HJ_AppointAddressActivity from the search-verification screen, passing
 * HJ_AppointAddressActivity.ADDRESS_TYPE together with the fixed string "交警".
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class SreachVerificationAddressListener implements OnClickListener {
	final HJ_SreachVerificationActivity activity;

	SreachVerificationAddressListener(HJ_SreachVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.startCOActivity(HJ_AppointAddressActivity.class,HJ_AppointAddressActivity.ADDRESS_TYPE,"交警");
	}
}
