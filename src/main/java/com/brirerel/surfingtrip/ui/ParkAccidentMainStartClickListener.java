/*
 * Click handler that starts HJ_ParkAccidentActivity and then finishes the current screen, so
 * pressing back from the new screen does not return here.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ParkAccidentMainStartClickListener implements View.OnClickListener {

    final HJ_ParkAccidentMainActivity activity;

    ParkAccidentMainStartClickListener(final HJ_ParkAccidentMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.startCOActivity(HJ_ParkAccidentActivity.class);
        activity.finish();
    }
}
