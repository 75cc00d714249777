/*
 * Opens HJ_ShareActivity through the main activity's startCOActivity and changes no other state.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final HJ_MainActivity activity;

    ShareClickListener(HJ_MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startCOActivity(HJ_ShareActivity.class);
    }
}
