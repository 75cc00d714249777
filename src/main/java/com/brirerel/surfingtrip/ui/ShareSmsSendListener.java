/*
 * Dialog button handler that passes a prepared message to SMS: it validates the typed phone
 * number, then starts an ACTION_SENDTO intent to an smsto: URI with the text in the sms_body
 * extra.
 */
package com.brirerel.surfingtrip.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.brirerel.surfingtrip.util.AppUtils;

class ShareSmsSendListener implements android.content.DialogInterface.OnClickListener {
	final HJ_ShareActivity activity;

	private final EditText editText;
	private final String message;
	
	ShareSmsSendListener(HJ_ShareActivity activity,EditText editText,String message) {
		this.activity = activity;
		this.editText = editText;
		this.message = message;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String phoneNumber = this.editText.getText().toString().trim();
		// Blank and malformed numbers each show their own toast and start nothing.
		if (!AppUtils.isBlank(phoneNumber)) {
			if(AppUtils.isMobileNumber(phoneNumber)){
				// The intent opens a messaging app with recipient and body filled in; the message
				// is sent from that app, not here.
				Uri smsToUri = Uri.parse("smsto:" + phoneNumber);
				Intent intent = new Intent(Intent.ACTION_SENDTO,
						smsToUri);
				intent.putExtra("sms_body", this.message);
				this.activity.startActivity(intent);
			}else{
				AppUtils.showToast("请先输入正确的手机号码!", false);
			}
		} else {
			AppUtils.showToast("请先输入对方手机号码!", false);
		}
	}
}
