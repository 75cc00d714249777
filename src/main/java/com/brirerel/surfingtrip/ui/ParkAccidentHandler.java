package com.brirerel.surfingtrip.ui;

import android.os.Handler;

import com.brirerel.surfingtrip.util.AppUtils;

class ParkAccidentHandler extends Handler {

    final HJ_ParkAccidentActivity activity;

    ParkAccidentHandler(final HJ_ParkAccidentActivity activity) {
        super();
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(android.os.Message msg) {
        // The progress dialog is hidden for every message. A what of 0 shows the compressed
        // fileName, 1 reports a compression failure, and any other value is ignored.
        activity.hideProgressDialog();
        switch (msg.what) {
            case 0:
                activity.setViolationImg(activity.fileName);
                break;
            case 1:
                AppUtils.showToast("图片压缩失败!", false);
                break;
            default:
                break;
        }
    }

}
