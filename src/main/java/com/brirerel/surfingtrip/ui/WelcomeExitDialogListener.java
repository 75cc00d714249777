/*
 * Cancels the dialog and finishes the welcome activity for any button, since which is ignored.
 */
package com.brirerel.surfingtrip.ui;

import android.content.DialogInterface;

class WelcomeExitDialogListener implements DialogInterface.OnClickListener{
	
	final HJ_WelcomeActivity activity;
	
	WelcomeExitDialogListener(HJ_WelcomeActivity activity){
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.finish();
	}

}
