/*
 * Opens HJ_HelpActivity through startCOActivity; unlike the other listeners here, which need
 * HJ_MainActivity, it accepts any BaseActivity.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;

class HelpClickListener implements View.OnClickListener {
    final BaseActivity activity;

    HelpClickListener(BaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startCOActivity(HJ_HelpActivity.class);
    }
}
