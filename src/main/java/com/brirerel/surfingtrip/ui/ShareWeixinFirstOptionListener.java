/*
 * Selects the first Weixin sharing option by calling setWeiXin(1); ShareWeixinSecondOptionListener
 * passes 2 instead.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ShareWeixinFirstOptionListener implements OnClickListener {
	final HJ_ShareActivity activity;

	ShareWeixinFirstOptionListener(HJ_ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.setWeiXin(1);
	}
}
