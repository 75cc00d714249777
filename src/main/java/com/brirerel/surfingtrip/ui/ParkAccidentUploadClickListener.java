/*
 * Click handler that calls the activity's startUplpad method, with no checks made in this listener
 * first.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ParkAccidentUploadClickListener implements View.OnClickListener {

    final HJ_ParkAccidentActivity activity;

    ParkAccidentUploadClickListener(final HJ_ParkAccidentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.startUplpad();
    }
}
