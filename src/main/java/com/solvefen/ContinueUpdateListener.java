package com.solvefen;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * "继续" on the optional-update dialog: the waiting UpdateThread goes on to download.
 */
class ContinueUpdateListener implements OnClickListener{
	
	final UpdateHandler owner;
	
	ContinueUpdateListener(UpdateHandler owner){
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
