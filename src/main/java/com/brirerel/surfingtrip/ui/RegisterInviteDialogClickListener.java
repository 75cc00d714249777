/*
 * Opens a dialog with a numeric EditText for entering an inviter account, prefilled with the value
 * AccountDataHolder already holds. The positive button passes that same EditText to
 * RegisterInviteConfirmListener, which validates and stores the entry; the cancel button has no
 * listener and just closes the dialog.
 */
package com.brirerel.surfingtrip.ui;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.brirerel.surfingtrip.data.AccountDataHolder;
import com.brirerel.surfingtrip.util.AppUtils;

class RegisterInviteDialogClickListener implements OnClickListener {
	final HJ_RegisterActivity activity;

	RegisterInviteDialogClickListener(HJ_RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final EditText editText = new EditText(this.activity);
		editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		// The field is prefilled only when a value exists, so it starts empty on first use.
		if (!AppUtils.isBlank(AccountDataHolder.getInviterAccount())) {
			editText.setText(AccountDataHolder.getInviterAccount());
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		builder.setTitle("辅导员帐号输入").setIcon(android.R.drawable.ic_dialog_info)
				.setView(editText).setNegativeButton("取消", null);

		builder.setPositiveButton("确定", new RegisterInviteConfirmListener(this,editText));
		builder.show();
	}
}
