/*
 * Dialog button handler that finishes HJ_ParkAccidentActivity for whichever button it is attached
 * to, without checking the which argument.
 */
package com.brirerel.surfingtrip.ui;

import android.content.DialogInterface;

class ParkAccidentExitDialogListener implements DialogInterface.OnClickListener {

    final HJ_ParkAccidentActivity activity;

    ParkAccidentExitDialogListener(final HJ_ParkAccidentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}
