/*
 * Receives reply broadcasts for one BaseActivity: when the action equals the app's action_send_ui
 * string, it takes the ThreadMessage stored under HttpService.INTENT_REVICE_UI and hands it to
 * that activity's receiveFromService. Other actions and a missing message are ignored.
 */
package com.brirerel.surfingtrip.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brirerel.surfingtrip.net.HttpService;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.pubinfo.wenzt.R;

class ServiceUiReceiver extends BroadcastReceiver {
	final BaseActivity activity;

	ServiceUiReceiver(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		if (this.activity.getString(R.string.action_send_ui).equals(action)) {
			ThreadMessage msg = (ThreadMessage) intent.getParcelableExtra(HttpService.INTENT_REVICE_UI);
			if (msg != null) {
				this.activity.receiveFromService(msg);
			}
		}
	}
}
