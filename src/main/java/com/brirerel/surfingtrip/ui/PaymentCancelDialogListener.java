/*
 * Dialog button handler that cancels its dialog, which also runs any cancel listener the dialog
 * has, and then dismisses it.
 */
package com.brirerel.surfingtrip.ui;

import android.content.DialogInterface;

class PaymentCancelDialogListener implements DialogInterface.OnClickListener {

    final HJ_PaymentActivity activity;

    PaymentCancelDialogListener(final HJ_PaymentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
