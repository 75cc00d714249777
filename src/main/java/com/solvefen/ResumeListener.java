/*
 * Continue or confirm button of the optional-update and update-available prompts. It closes the
 * dialog and wakes one thread waiting on the updateThread object's monitor.
 */
package com.solvefen;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class ResumeListener implements OnClickListener{
	
	final UpdateHandler owner;
	
	ResumeListener(UpdateHandler owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		//唤醒等待中的线程
		if (owner.manager.updateThread != null)
			synchronized (owner.manager.updateThread) {
				owner.manager.updateThread.notify();
			}
	}

}
