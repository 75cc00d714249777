/*
 * Click handler for a violation row that opens a detail dialog on the current activity and passes
 * the record at the position captured when the row was bound.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.view.TravelViolationDetailDialog;

class ViolationClickListener implements View.OnClickListener {

	final ViolationAdapter adapter;
	private final int index;
	ViolationClickListener(ViolationAdapter adapter, int i) {
		this.adapter = adapter;
		index = i;
	}

	@Override
	public void onClick(View v) {
		TravelViolationDetailDialog dialog = new TravelViolationDetailDialog(BaseActivity.currentActivity,
				adapter.getItemAt(index));
		dialog.show();
	}
}
