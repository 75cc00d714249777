/*
 * Handles a click on the registration screen by starting HJ_MainActivity through startCOActivity,
 * then finishing the registration activity so it leaves the back stack.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class RegisterGoMainClickListener implements OnClickListener {
	final HJ_RegisterActivity activity;

	RegisterGoMainClickListener(HJ_RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.startCOActivity(HJ_MainActivity.class);
		this.activity.finish();
	}
}
