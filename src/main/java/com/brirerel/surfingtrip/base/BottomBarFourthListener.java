/*
 * Click listener that BaseActivity attaches to the bottom bar's renovate button, keeping a
 * reference to that activity.
 */
package com.brirerel.surfingtrip.base;

import android.view.View;

class BottomBarFourthListener implements View.OnClickListener {
	final BaseActivity activity;

	BottomBarFourthListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}

}
