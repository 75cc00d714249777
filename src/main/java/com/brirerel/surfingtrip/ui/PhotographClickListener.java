/*
 * Opens HJ_PhotographActivity through the main activity's startCOActivity and changes no other
 * state.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class PhotographClickListener implements View.OnClickListener {
    final HJ_MainActivity activity;

    PhotographClickListener(HJ_MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startCOActivity(HJ_PhotographActivity.class);
    }
}
