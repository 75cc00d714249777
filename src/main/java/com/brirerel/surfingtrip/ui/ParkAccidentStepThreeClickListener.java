/*
 * Click handler that calls the activity's own setVisibility with 3; the other two step listeners
 * pass 1 and 2.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ParkAccidentStepThreeClickListener implements View.OnClickListener {

    final HJ_ParkAccidentActivity activity;

    ParkAccidentStepThreeClickListener(final HJ_ParkAccidentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.setVisibility(3);
    }
}
