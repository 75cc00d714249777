/*
 * Click listener that BaseActivity attaches to the bottom bar's contacts button, keeping a
 * reference to that activity.
 */
package com.brirerel.surfingtrip.base;

import android.view.View;

class BottomBarFirstListener implements View.OnClickListener {
	final BaseActivity activity;

	BottomBarFirstListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}

}
