/*
 * Click listener with the same body as the close listener: any click cancels the owning
 * CarViolationDetailDialog's currentDialog.
 */
package com.brirerel.surfingtrip.view;

import android.view.View;

class CarViolationDetailDismissListener implements android.view.View.OnClickListener {
    final CarViolationDetailDialog dialog;

    CarViolationDetailDismissListener(CarViolationDetailDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.currentDialog.cancel();
    }
}
