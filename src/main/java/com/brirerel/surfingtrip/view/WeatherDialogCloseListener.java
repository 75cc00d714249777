/*
 * Any click on the attached view calls cancel() on the owning WeatherDialog's currentDialog.
 */
package com.brirerel.surfingtrip.view;

import android.view.View;

class WeatherDialogCloseListener implements android.view.View.OnClickListener {
    final WeatherDialog dialog;

    WeatherDialogCloseListener(WeatherDialog weatherdialog) {
        dialog = weatherdialog;
    }

    public void onClick(View view) {
        dialog.currentDialog.cancel();
    }
}
