/*
 * Opens HJ_OptionActivity from the main activity, then sets the activity's isOption flag to true
 * after the launch call.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
    final HJ_MainActivity activity;

    OptionClickListener(HJ_MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startCOActivity(HJ_OptionActivity.class);
        activity.isOption = true;
    }
}
