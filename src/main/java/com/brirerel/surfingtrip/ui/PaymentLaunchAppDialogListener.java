/*
 * Dialog button handler that asks PackageManager for the launch intent of the activity's
 * packageName and starts it from the payment activity.
 */
package com.brirerel.surfingtrip.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

class PaymentLaunchAppDialogListener implements DialogInterface.OnClickListener {

    final HJ_PaymentActivity activity;

    PaymentLaunchAppDialogListener(final HJ_PaymentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PackageManager pm = activity.getPackageManager();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity.
        Intent startActivity = pm.getLaunchIntentForPackage(activity.packageName);
        activity.startActivity(startActivity);
    }

}
