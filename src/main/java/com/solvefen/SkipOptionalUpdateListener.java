/*
 * Abandons a download the user paused by clearing the pause, marking it skipped and waking
 * UpdateThread, which then stops and deletes the partial file.
 */
package com.solvefen;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class SkipOptionalUpdateListener implements OnClickListener{
	
	final UpdateChoiceListener owner;
	
	SkipOptionalUpdateListener(UpdateChoiceListener owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.owner.manager.launchNextActivity();
		// Enabled must go back to true, because the download loop waits while it is false; once
		// released, the loop reads skipped and returns.
		owner.owner.manager.updateController.setEnabled(true);
		owner.owner.manager.updateController.setSkipped(true);
		//唤醒等待中的线程
		if (owner.owner.manager.updateThread != null)
			synchronized (owner.owner.manager.updateThread) {
				owner.owner.manager.updateThread.notify();
			}
	}

}
