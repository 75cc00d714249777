/*
 * Same body as the close listener: a click cancels the owning WeatherDialog's currentDialog.
 */
package com.brirerel.surfingtrip.view;

import android.view.View;

class WeatherDialogDismissListener implements android.view.View.OnClickListener {
    final WeatherDialog dialog;

    WeatherDialogDismissListener(WeatherDialog weatherdialog) {
        dialog = weatherdialog;
    }

    public void onClick(View view) {
        dialog.currentDialog.cancel();
    }
}
