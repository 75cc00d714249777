/*
 * Click handler that calls isInstall(2) on HJ_PaymentActivity; PaymentInstallOneClickListener does
 * the same with 1.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class PaymentInstallTwoClickListener implements View.OnClickListener {

    final HJ_PaymentActivity activity;

    PaymentInstallTwoClickListener(final HJ_PaymentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.isInstall(2);
    }
}
