/*
 * Click listener BaseActivity sets on the top bar's right button; each click finishes that
 * activity.
 */
package com.brirerel.surfingtrip.base;

import android.view.View;

class TopBarBackListener implements View.OnClickListener{
	final BaseActivity activity;

	TopBarBackListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

}
