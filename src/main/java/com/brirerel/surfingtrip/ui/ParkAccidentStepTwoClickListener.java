/*
 * Click handler that calls the activity's own setVisibility with 2; the other two step listeners
 * pass 1 and 3.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ParkAccidentStepTwoClickListener implements View.OnClickListener {

    final HJ_ParkAccidentActivity activity;

    ParkAccidentStepTwoClickListener(final HJ_ParkAccidentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.setVisibility(2);
    }
}
