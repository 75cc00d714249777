/*
 * Ends the process on any message, whatever its code; ExitClickListener uses it to delay exit
 * until the toast has shown.
 */
package com.brirerel.surfingtrip.update;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
	final ExitClickListener listener;

	ExitHandler(ExitClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		System.exit(0);
	}
}
