/*
 * Submits an ID card number to request a driver SMS code: input shorter than 15 characters after
 * trimming gets a toast, and anything else shows a progress dialog and sends an i_sendDrvsCodehSMS
 * message carrying the number.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

class TravelSearchSubmitListener implements OnClickListener {
	final HJ_TravelSearchActivity activity;

	TravelSearchSubmitListener(HJ_TravelSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String sfzCard = this.activity.edtCard.getText().toString().trim();
		// Only the length is checked, so 15 or 18 characters, or any longer text, is sent.
		if(sfzCard.length()<15){
			AppUtils.showToast("请输入正确的身份证号码", false);
		}else {
			this.activity.showProgressDialog(R.string.register_string);
			ThreadMessage threadMessage = ThreadMessage.createThreadMessage(
					"sendDrvsCodehSMS", OperateCode.i_sendDrvsCodehSMS);
			threadMessage.setStringData1(sfzCard);
			this.activity.sendToBackgroud(threadMessage);
		}
	}
}
