/*
 * Each message lowers activity.svRange by 30, scrolls svMainKFull to that offset and reposts
 * itself 10 ms later while the value is still zero or more.
 */
package com.brirerel.surfingtrip.ui;

import android.os.Handler;
import android.os.Message;

class ScrollDownHandler extends Handler {
    final ScrollDownClickListener owner;

    ScrollDownHandler(ScrollDownClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        owner.activity.svRange -= 30;
        owner.activity.svMainKFull.scrollTo(0, owner.activity.svRange);
        // Example: starting from 75, the steps are 45, 15 and -15; the last step scrolls to -15
        // and ends the chain.
        if (owner.activity.svRange >= 0) {
            sendEmptyMessageDelayed(1, 10);
        }
    }
}
