/*
 * Handles the keyboard search action on the address field of HJ_AppointAddressActivity. The
 * trimmed text goes to searchAddress when addressType is exactly "交警", and to searchDisposeAddress
 * for any other type, before the keyboard is hidden.
 */
package com.brirerel.surfingtrip.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brirerel.surfingtrip.util.AppUtils;

class AppointAddressEditorListener implements TextView.OnEditorActionListener {
	
	final HJ_AppointAddressActivity activity;
	
	AppointAddressEditorListener(final HJ_AppointAddressActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		  if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			  if (activity.addressType.equals("交警")) {
				   activity.searchAddress(activity.edtAddress.getText().toString().trim());
			  } else {
				  activity.searchDisposeAddress(activity.edtAddress.getText().toString().trim());
			  }
			   AppUtils.hideKeyboard();
		  }
		  // Returning false, even after a search, leaves the event unconsumed, so the default
		  // editor handling still runs.
		  return false;
	}
	
}
