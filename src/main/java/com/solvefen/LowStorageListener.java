/*
 * Button of the low-storage notice: closes the dialog and skips the update by moving on to the
 * target activity.
 */
package com.solvefen;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class LowStorageListener implements OnClickListener{
	
	final UpdateHandler owner;
	
	LowStorageListener(UpdateHandler owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.manager.launchNextActivity();
	}

}
