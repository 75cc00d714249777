/*
 * Click handler for a help row that starts the help detail activity through the current activity,
 * using the title at its captured position.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.ui.HJ_HelpDetailActivity;

class HelpRowClickListener implements View.OnClickListener {

	final HelpAdapter adapter;
	private final int index;
	HelpRowClickListener(HelpAdapter adapter, int i) {
		this.adapter = adapter;
		index = i;
	}

	@Override
	public void onClick(View v) {
		// The title itself is passed as the HELP_TITLE extra.
		BaseActivity.currentActivity.startCOActivity(HJ_HelpDetailActivity.class, HJ_HelpDetailActivity.HELP_TITLE, adapter.getItemAt(index));
	}
}
