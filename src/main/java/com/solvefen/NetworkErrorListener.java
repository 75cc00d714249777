/*
 * Button of the network-error notice: closes the dialog and skips the update by moving on to the
 * target activity.
 */
package com.solvefen;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class NetworkErrorListener implements OnClickListener{
	
	final UpdateHandler owner;
	
	NetworkErrorListener(UpdateHandler owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.manager.launchNextActivity();
	}

}
