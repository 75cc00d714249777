/*
 * Handles the exit confirmation dialog. On the positive button it clears a stored preference,
 * shows an exit progress dialog and sends a background i_setSubmitFlow message tagged with the
 * network type, and three seconds later ExitHandler hides the dialog and ends the process; other
 * buttons do nothing.
 */
package com.brirerel.surfingtrip.ui;

import android.content.DialogInterface;
import android.os.Handler;

import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final HJ_MainActivity activity;


    ExitDialogListener(HJ_MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case DialogInterface.BUTTON_POSITIVE:
                // The no-argument Handler binds to the looper of the thread running onClick, so
                // the delayed exit message runs on that same thread.
                final Handler finishHandler = new ExitHandler(this);
                AppUtils.putPreference("i_getWeather", "");
                activity.showProgressDialog(R.string.Progress_exit_string);
                ThreadMessage mesg;
                // Int data 1 marks a WIFI connection and 2 anything else; apart from that, both
                // branches send the same message.
                if ("WIFI".equals(AppUtils.getNetworkType())) {
                    mesg = ThreadMessage.createThreadMessage("", OperateCode.i_setSubmitFlow);
                    mesg.setIntData(1);
                    activity.sendToBackgroud(mesg);
                } else {
                    mesg = ThreadMessage.createThreadMessage("", OperateCode.i_setSubmitFlow);
                    mesg.setIntData(2);
                    activity.sendToBackgroud(mesg);
                }
                finishHandler.sendEmptyMessageDelayed(1, 3000);
                break;
            default:
                break;
        }
    }
}
