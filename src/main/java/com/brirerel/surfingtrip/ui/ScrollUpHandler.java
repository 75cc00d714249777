/*
 * Each message raises activity.svRange by 30, scrolls svMainKFull there and reposts itself after
 * 10 ms until the value passes targetHeight; it steps the same field that the downward handler
 * uses.
 */
package com.brirerel.surfingtrip.ui;

import android.os.Handler;
import android.os.Message;

class ScrollUpHandler extends Handler {
    final ScrollUpClickListener owner;
    private final int targetHeight; //目标高度

    ScrollUpHandler(ScrollUpClickListener owner, int targetHeight) {
        super();
        this.owner = owner;
        this.targetHeight = targetHeight;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        owner.activity.svRange += 30;
        owner.activity.svMainKFull.scrollTo(0, owner.activity.svRange);
        // Example: starting from 0 with a height of 100, the steps are 30, 60, 90 and 120; the
        // view scrolls to 120 and then the chain stops.
        if (owner.activity.svRange <= targetHeight) {
            sendEmptyMessageDelayed(1, 10);
        }
    }
}
