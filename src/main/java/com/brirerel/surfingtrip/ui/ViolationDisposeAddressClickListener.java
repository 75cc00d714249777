/*
 * Opens HJ_AppointAddressActivity through the activity's startCOActivity, passing "处理" under the
 * ADDRESS_TYPE key.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ViolationDisposeAddressClickListener implements View.OnClickListener{
	
	final HJ_ViolationDisposeOneActivity activity;
	
	ViolationDisposeAddressClickListener(HJ_ViolationDisposeOneActivity activity){
		this.activity = activity;
	}

	public void onClick(View arg0) {
		activity.startCOActivity(HJ_AppointAddressActivity.class, HJ_AppointAddressActivity.ADDRESS_TYPE, "处理");
	}
}
