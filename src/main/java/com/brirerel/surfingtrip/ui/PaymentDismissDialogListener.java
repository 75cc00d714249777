/*
 * Dialog button handler that cancels its dialog, behaving exactly like
 * PaymentCancelDialogListener, so any cancel listener also runs.
 */
package com.brirerel.surfingtrip.ui;

import android.content.DialogInterface;

class PaymentDismissDialogListener implements DialogInterface.OnClickListener {

    final HJ_PaymentActivity activity;

    PaymentDismissDialogListener(final HJ_PaymentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
