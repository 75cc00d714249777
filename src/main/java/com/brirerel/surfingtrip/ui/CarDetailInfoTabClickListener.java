/*
 * The car detail screen's info tab: a click passes 1 to HJ_CarDetailActivity.setVisibility, while
 * the violation tab's listener passes 2.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class CarDetailInfoTabClickListener implements View.OnClickListener {

    final HJ_CarDetailActivity activity;

    CarDetailInfoTabClickListener(final HJ_CarDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Calls setVisibility with 1 on the car detail activity.
        activity.setVisibility(1);
    }
}
