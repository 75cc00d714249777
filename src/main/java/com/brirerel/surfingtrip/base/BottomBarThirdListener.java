/*
 * Click listener that BaseActivity attaches to the bottom bar's admin button, keeping a reference
 * to that activity.
 */
package com.brirerel.surfingtrip.base;

import android.view.View;

class BottomBarThirdListener implements View.OnClickListener {
	final BaseActivity activity;

	BottomBarThirdListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}

}
