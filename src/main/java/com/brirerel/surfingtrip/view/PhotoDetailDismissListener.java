/*
 * Same body as the close listener: a click cancels the owning PhotoDetailDialog's currentDialog.
 */
package com.brirerel.surfingtrip.view;

import android.view.View;

class PhotoDetailDismissListener implements android.view.View.OnClickListener {
    final PhotoDetailDialog dialog;

    PhotoDetailDismissListener(PhotoDetailDialog photodetaildialog) {
        dialog = photodetaildialog;
    }

    public void onClick(View view) {
        dialog.currentDialog.cancel();
    }
}
