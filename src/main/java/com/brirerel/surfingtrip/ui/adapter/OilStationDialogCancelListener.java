/*
 * Handler for the station detail dialog's only button, which just cancels the dialog; nothing else
 * happens when it is closed.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.content.DialogInterface;

class OilStationDialogCancelListener implements DialogInterface.OnClickListener {

	final OilStationClickListener owner;
	OilStationDialogCancelListener(OilStationClickListener oilStationClickListener) {
		owner = oilStationClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
