/*
 * Cancel button of the download progress dialog. It disables the update controller, then asks the
 * user to confirm leaving, using the update type the dialog was built with. Type 2 offers to skip
 * the optional update. Type 1 warns that the app will exit. In both prompts, cancel re-shows the
 * progress dialog and wakes the waiting thread.
 */
package com.solvefen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class UpdateChoiceListener implements OnClickListener{
	
	final UpdateHandler owner;
	private final int updateType;
	
	UpdateChoiceListener(UpdateHandler owner, int updateType){
		this.owner = owner;
		this.updateType = updateType;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Pressing a ProgressDialog button also closes it, which is why the cancel listeners show
		// it again.
		owner.manager.updateController.setEnabled(false);
		switch(updateType){
		case 2:
			new AlertDialog.Builder(owner.manager.activity)
			.setTitle("提示")
			.setMessage("你好，本次属于可选更新，退出本次更新程序不会退出！（程序下次启动仍会重新尝试更新）")
			.setCancelable(false)
			.setNegativeButton("取消",new OptionalCancelListener(this))
			.setPositiveButton("确定", new SkipOptionalUpdateListener(this))
			.create().show();
			break;
		case 1:
			new AlertDialog.Builder(owner.manager.activity)
			.setTitle("提示")
			.setMessage("你好，由于本次属于必须更新，所以如果你退出本次更新，程序将直接退出！（程序下次启动仍会重新尝试更新）")
			.setCancelable(false)
			.setNegativeButton("取消",new ForcedCancelListener(this))
			.setPositiveButton("确定", new ExitAppListener(this))
			.create().show();
			break;
		// Any other type shows no prompt.
		default:
			break;
		}
	}

}
