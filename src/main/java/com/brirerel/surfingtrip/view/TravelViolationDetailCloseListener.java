/*
 * Click listener that calls cancel() on the currentDialog of the TravelViolationDetailDialog it
 * was built with whenever its view is clicked.
 */
package com.brirerel.surfingtrip.view;

import android.view.View;

class TravelViolationDetailCloseListener implements android.view.View.OnClickListener {
    final TravelViolationDetailDialog dialog;

    TravelViolationDetailCloseListener(TravelViolationDetailDialog travelViolationDetailDialog) {
        this.dialog = travelViolationDetailDialog;
    }

    public void onClick(View view) {
        dialog.currentDialog.cancel();
    }
}
