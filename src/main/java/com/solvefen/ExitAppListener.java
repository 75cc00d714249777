/*
 * Closes the dialog, then kills this app's own process outright; it is the confirm button of the
 * type 1 exit prompt.
 */
package com.solvefen;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class ExitAppListener implements OnClickListener{
	
	final UpdateChoiceListener owner;
	
	ExitAppListener(UpdateChoiceListener owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
