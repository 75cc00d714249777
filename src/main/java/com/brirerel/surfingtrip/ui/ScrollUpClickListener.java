/*
 * Starts a stepwise scroll of svMainKFull toward larger offsets: it stores the current offset in
 * activity.svRange, passes the view's current height as the stop value and lets ScrollUpHandler
 * run 10 ms later.
 */
package com.brirerel.surfingtrip.ui;

import android.os.Handler;
import android.view.View;

class ScrollUpClickListener implements View.OnClickListener {
    final HJ_MainActivity activity;

    ScrollUpClickListener(HJ_MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.svRange = activity.svMainKFull.getScrollY();
        int height = activity.svMainKFull.getHeight();
        final Handler dHandler = new ScrollUpHandler(this, height);
        dHandler.sendEmptyMessageDelayed(1, 10);
    }
}
