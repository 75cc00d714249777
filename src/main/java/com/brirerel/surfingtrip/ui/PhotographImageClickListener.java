/*
 * Click handler that forwards taps to imageMethod on HJ_PhotographActivity, ignoring which view
 * was clicked.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class PhotographImageClickListener implements View.OnClickListener {

    final HJ_PhotographActivity activity;

    PhotographImageClickListener(final HJ_PhotographActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.imageMethod();
    }
}
