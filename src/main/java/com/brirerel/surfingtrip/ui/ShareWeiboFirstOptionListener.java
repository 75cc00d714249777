/*
 * Selects the first Weibo sharing option by calling setShareWeiBbo(1);
 * ShareWeiboSecondOptionListener passes 2 instead.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ShareWeiboFirstOptionListener implements OnClickListener {
	final HJ_ShareActivity activity;

	ShareWeiboFirstOptionListener(HJ_ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.setShareWeiBbo(1);
	}
}
