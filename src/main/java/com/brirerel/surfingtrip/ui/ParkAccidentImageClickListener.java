/*
 * Click handler that forwards taps to imageMethod on HJ_ParkAccidentActivity; the clicked view is
 * not passed along.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ParkAccidentImageClickListener implements View.OnClickListener {

    final HJ_ParkAccidentActivity activity;

    ParkAccidentImageClickListener(final HJ_ParkAccidentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.imageMethod();
    }
}
