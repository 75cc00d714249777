/*
 * Click listener BaseActivity sets on the top bar's right layout; each click finishes that
 * activity.
 */
package com.brirerel.surfingtrip.base;

import android.view.View;

class TopBarCloseListener implements View.OnClickListener{
	final BaseActivity activity;


	TopBarCloseListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

}
