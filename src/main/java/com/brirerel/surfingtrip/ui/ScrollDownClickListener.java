/*
 * Starts a stepwise scroll of svMainKFull toward offset zero: it copies the current scroll offset
 * into the activity's shared svRange field and hands over to ScrollDownHandler 10 ms later.
 */
package com.brirerel.surfingtrip.ui;

import android.os.Handler;
import android.view.View;

class ScrollDownClickListener implements View.OnClickListener {
    final HJ_MainActivity activity;

    ScrollDownClickListener(HJ_MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.svRange = activity.svMainKFull.getScrollY();
        final Handler dHandler = new ScrollDownHandler(this);
        dHandler.sendEmptyMessageDelayed(1, 10);
    }
}
