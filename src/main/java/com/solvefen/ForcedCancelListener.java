/*
 * Cancel button of the type 1 exit prompt. It restores the download state the progress dialog's
 * cancel button left behind.
 */
package com.solvefen;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class ForcedCancelListener implements OnClickListener{
	
	final UpdateChoiceListener owner;
	
	ForcedCancelListener(UpdateChoiceListener owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.owner.manager.progressDialog.show();//本次更新为强制更新，用户取消退出时重新显示下载进度对话框
		// Undoes the setEnabled(false) that UpdateChoiceListener applied when the progress
		// dialog's cancel button was pressed.
		owner.owner.manager.updateController.setEnabled(true);
		//唤醒等待中的线程
		if (owner.owner.manager.updateThread != null)
			synchronized (owner.owner.manager.updateThread) {
				// notify() needs the monitor held, hence the synchronized block; it wakes one
				// thread waiting on the updateThread object.
				owner.owner.manager.updateThread.notify();
			}
	}

}
