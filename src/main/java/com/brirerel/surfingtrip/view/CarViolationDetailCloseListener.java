/*
 * Click listener that calls cancel() on the owning CarViolationDetailDialog's currentDialog
 * whenever the view it is attached to is clicked.
 */
package com.brirerel.surfingtrip.view;

import android.view.View;

class CarViolationDetailCloseListener implements android.view.View.OnClickListener {
    final CarViolationDetailDialog dialog;

    CarViolationDetailCloseListener(CarViolationDetailDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.currentDialog.cancel();
    }
}
