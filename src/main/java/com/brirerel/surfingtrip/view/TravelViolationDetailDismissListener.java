/*
 * Same body as the close listener: every click on the attached view cancels the owning
 * TravelViolationDetailDialog's currentDialog.
 */
package com.brirerel.surfingtrip.view;

import android.view.View;

class TravelViolationDetailDismissListener implements android.view.View.OnClickListener {
    final TravelViolationDetailDialog dialog;

    TravelViolationDetailDismissListener(TravelViolationDetailDialog travelViolationDetailDialog) {
        this.dialog = travelViolationDetailDialog;
    }

    public void onClick(View view) {
        dialog.currentDialog.cancel();
    }
}
