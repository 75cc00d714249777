/*
 * Any click on the attached view calls cancel() on the owning PhotoDetailDialog's currentDialog.
 */
package com.brirerel.surfingtrip.view;

import android.view.View;

class PhotoDetailCloseListener implements android.view.View.OnClickListener {
    final PhotoDetailDialog dialog;

    PhotoDetailCloseListener(PhotoDetailDialog photodetaildialog) {
        dialog = photodetaildialog;
    }

    public void onClick(View view) {
        dialog.currentDialog.cancel();
    }
}
