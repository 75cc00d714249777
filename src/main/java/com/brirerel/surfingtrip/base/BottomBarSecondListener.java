/*
 * Click listener that BaseActivity attaches to the bottom bar's inform button, keeping a reference
 * to that activity.
 */
package com.brirerel.surfingtrip.base;

import android.view.View;

class BottomBarSecondListener implements View.OnClickListener {
	final BaseActivity activity;

	BottomBarSecondListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}

}
