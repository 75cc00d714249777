/*
 * Positive-button handler for the inviter dialog: it reads and trims the typed text, and stores it
 * in AccountDataHolder only when AppUtils.isMobileNumber accepts it.
 */
package com.brirerel.surfingtrip.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.brirerel.surfingtrip.data.AccountDataHolder;
import com.brirerel.surfingtrip.util.AppUtils;

class RegisterInviteConfirmListener implements android.content.DialogInterface.OnClickListener {
	final RegisterInviteDialogClickListener owner;

	private final EditText editText;
	
	RegisterInviteConfirmListener(RegisterInviteDialogClickListener owner,EditText editText) {
		this.owner = owner;
		this.editText = editText;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String inviter = this.editText.getText().toString().trim();
		// Blank input is skipped with no toast, so confirming an empty dialog leaves any stored
		// inviter unchanged; a malformed number only shows a toast.
		if (!AppUtils.isBlank(inviter)) {
			if(AppUtils.isMobileNumber(inviter)){
				AccountDataHolder.setInviterAccount(inviter);
			}else{
				AppUtils.showToast("请先输入正确的手机号码!", false);
			}
		}
	}
}
