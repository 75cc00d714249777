/*
 * Click handler that calls isInstall(1) on HJ_PaymentActivity; PaymentInstallTwoClickListener does
 * the same with 2.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class PaymentInstallOneClickListener implements View.OnClickListener {

    final HJ_PaymentActivity activity;

    PaymentInstallOneClickListener(final HJ_PaymentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.isInstall(1);
    }
}
