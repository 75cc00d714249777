/*
 * Selects the second Weibo sharing option by calling setShareWeiBbo(2);
 * ShareWeiboFirstOptionListener passes 1 instead.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ShareWeiboSecondOptionListener implements OnClickListener {
	final HJ_ShareActivity activity;

	ShareWeiboSecondOptionListener(HJ_ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.setShareWeiBbo(2);
	}
}
