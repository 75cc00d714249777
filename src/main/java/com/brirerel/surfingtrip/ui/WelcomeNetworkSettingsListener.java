/*
 * Opens the system wireless settings and finishes the welcome activity, so that returning from
 * settings does not land on the welcome screen.
 */
package com.brirerel.surfingtrip.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class WelcomeNetworkSettingsListener implements DialogInterface.OnClickListener{
	
	final HJ_WelcomeActivity activity;
	
	WelcomeNetworkSettingsListener(HJ_WelcomeActivity activity){
		this.activity = activity;
	}
	
	public void onClick(DialogInterface arg0, int arg1) {
		Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		activity.startActivity(intent);
		activity.finish();
	}
}
