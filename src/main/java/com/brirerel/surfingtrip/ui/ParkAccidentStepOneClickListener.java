/*
 * Click handler that calls the activity's own setVisibility with 1; the other two step listeners
 * pass 2 and 3.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ParkAccidentStepOneClickListener implements View.OnClickListener {

    final HJ_ParkAccidentActivity activity;

    ParkAccidentStepOneClickListener(final HJ_ParkAccidentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.setVisibility(1);
    }
}
