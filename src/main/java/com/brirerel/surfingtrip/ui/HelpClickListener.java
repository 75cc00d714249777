package com.brirerel.surfingtrip.ui;

import android.view.View;

/**
 * Opens HJ_HelpActivity through the activity's startCOActivity.
 */
class HelpClickListener implements View.OnClickListener {
    final HJ_MainActivity activity;

    HelpClickListener(HJ_MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startCOActivity(HJ_HelpActivity.class);
    }
}
