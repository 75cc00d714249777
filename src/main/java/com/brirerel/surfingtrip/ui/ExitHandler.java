/*
 * Ends the app when its message arrives: whatever the message holds, it hides the activity's
 * progress dialog and then calls System.exit(0), reaching the activity through the listener that
 * created it.
 */
package com.brirerel.surfingtrip.ui;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
    final ExitDialogListener listener;

    ExitHandler(ExitDialogListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        listener.activity.hideProgressDialog();
        System.exit(0);
    }
}
