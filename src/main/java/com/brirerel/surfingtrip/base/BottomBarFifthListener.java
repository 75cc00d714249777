/*
 * Click listener that BaseActivity attaches to the bottom bar's park button, keeping a reference
 * to that activity.
 */
package com.brirerel.surfingtrip.base;

import android.view.View;

class BottomBarFifthListener implements View.OnClickListener {
	final BaseActivity activity;

	BottomBarFifthListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}

}
