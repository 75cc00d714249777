/*
 * Button of the server-timeout notice: closes the dialog and skips the update by moving on to the
 * target activity.
 */
package com.solvefen;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class TimeoutListener implements OnClickListener{
	
	final UpdateHandler owner;
	
	TimeoutListener(UpdateHandler owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.manager.launchNextActivity();
	}

}
