/*
 * Click handler that calls selectPhotos on HJ_ParkAccidentActivity; the clicked view is ignored,
 * so every view it is attached to behaves the same.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ParkAccidentSelectPhotosClickListener implements View.OnClickListener {

    final HJ_ParkAccidentActivity activity;

    ParkAccidentSelectPhotosClickListener(final HJ_ParkAccidentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectPhotos();
    }
}
