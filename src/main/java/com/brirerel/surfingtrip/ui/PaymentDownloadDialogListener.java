/*
 * Dialog button handler that creates a SoftUpdater for the payment activity and starts a download
 * from downloadURL, read at click time so it uses the activity's current value.
 */
package com.brirerel.surfingtrip.ui;

import android.content.DialogInterface;

import com.brirerel.surfingtrip.down.SoftUpdater;

class PaymentDownloadDialogListener implements DialogInterface.OnClickListener {

    final HJ_PaymentActivity activity;

    PaymentDownloadDialogListener(final HJ_PaymentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SoftUpdater updater = new SoftUpdater(activity);
        updater.startUpdate(activity.downloadURL);
    }

}
