/*
 * Submit handler that requires all three violationImg entries to be non-blank. If any is blank it
 * shows a toast; otherwise it shows llParties, sets isDialogShow and slides that panel in.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.util.AppUtils;

class ParkAccidentSubmitClickListener implements View.OnClickListener {

    final HJ_ParkAccidentActivity activity;

    ParkAccidentSubmitClickListener(final HJ_ParkAccidentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // Only indices 0 to 2 are checked, so violationImg must hold at least three entries.
        if (AppUtils.isBlank(activity.violationImg[0])
                || AppUtils.isBlank(activity.violationImg[1])
                || AppUtils.isBlank(activity.violationImg[2])) {
            AppUtils.showToast("必须提供事故现场的三张照片才能上报!", false);
        } else {
            activity.llParties.setVisibility(View.VISIBLE);
            activity.isDialogShow = true;
            AppUtils.slideVerticalOut(activity.llParties, 0);
        }
    }
}
