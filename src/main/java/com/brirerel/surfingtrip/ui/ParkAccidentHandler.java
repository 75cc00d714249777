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
        // The progress dialog is hidden for every message. MSG_SUCCESS shows the compressed
        // fileName, MSG_FAILURE reports a compression failure, and any other value is ignored.
        activity.hideProgressDialog();
        switch (msg.what) {
            case HJ_ParkAccidentActivity.MSG_SUCCESS:
                activity.setViolationImg(activity.fileName);
                break;
            case HJ_ParkAccidentActivity.MSG_FAILURE:
                AppUtils.showToast("图片压缩失败!", false);
                break;
            default:
                break;
        }
    }

}
