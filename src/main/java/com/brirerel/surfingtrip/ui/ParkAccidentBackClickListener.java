/*
 * Click handler that calls gotoBack on HJ_ParkAccidentActivity, the same action that
 * ParkAccidentBackAltClickListener performs.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ParkAccidentBackClickListener implements View.OnClickListener {

    final HJ_ParkAccidentActivity activity;

    ParkAccidentBackClickListener(final HJ_ParkAccidentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.gotoBack();
    }
}
