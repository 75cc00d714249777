/*
 * Shows one violation row in a CarViolationDetailDialog. The adapter's mode decides how the dialog
 * presents it.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.view.CarViolationDetailDialog;

/**
 * A car violation row's click: the row's violation in a detail dialog of the adapter's mode.
 */
class CarViolationClickListener implements View.OnClickListener {

	final CarViolationAdapter adapter;
	private final int index;

	CarViolationClickListener(CarViolationAdapter adapter, int i) {
		this.adapter = adapter;
		// The row index is fixed when the row is bound; the item is fetched only on click, from
		// the adapter's current list.
		index = i;
	}

	@Override
	public void onClick(View v) {
		// The current activity is the dialog's context, so it must be showing when the row is
		// tapped.
		CarViolationDetailDialog dialog = new CarViolationDetailDialog(BaseActivity.currentActivity,
				adapter.getItemAt(index), adapter.mode);
		dialog.show();
	}
}
