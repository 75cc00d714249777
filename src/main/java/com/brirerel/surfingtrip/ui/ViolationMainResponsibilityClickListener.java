/*
 * Opens HJ_ViolationStatementActivity through startCOActivity, passing "责任" under the
 * STATEMENT_TYPE key.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ViolationMainResponsibilityClickListener implements View.OnClickListener{
	
	final HJ_ViolationMainActivity activity;
	
	ViolationMainResponsibilityClickListener(HJ_ViolationMainActivity activity){
		this.activity = activity;
	}

	public void onClick(View arg0) {
		activity.startCOActivity(HJ_ViolationStatementActivity.class, HJ_ViolationStatementActivity.STATEMENT_TYPE, "责任");
	}
}
