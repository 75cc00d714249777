/*
 * Selects the second Weixin sharing option by calling setWeiXin(2); ShareWeixinFirstOptionListener
 * passes 1 instead.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ShareWeixinSecondOptionListener implements OnClickListener {
	final HJ_ShareActivity activity;

	ShareWeixinSecondOptionListener(HJ_ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.setWeiXin(2);
	}
}
