/*
 * Handles the negative button of the optional-update dialog by marking the update skipped,
 * starting the next activity and waking UpdateThread, which is blocked in sendAndWait.
 */
package com.solvefen;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * "取消" on the optional-update dialog: skips this update and goes on to the target activity.
 */
class CancelUpdateListener implements OnClickListener{
	
	final UpdateHandler owner;
	
	CancelUpdateListener(UpdateHandler owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The flag is set before the notify, so the woken thread sees skipped when it checks
		// isSkipped and returns without downloading.
		owner.manager.updateController.setSkipped(true);
		owner.manager.launchNextActivity();
		//唤醒等待中的线程
		if (owner.manager.updateThread != null)
			synchronized (owner.manager.updateThread) {
				// notify needs the thread object's monitor, because UpdateThread waits on itself.
				owner.manager.updateThread.notify();
			}
	}

}
