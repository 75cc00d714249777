/*
 * Handles the dispose button of a violation row: it records the clicked violation in CarSession,
 * shows a progress dialog and sends an i_getqueryDrvInfoSignByCa request whose reply is tagged
 * getqueryDrvInfoSignByCaFinished.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.pubinfo.wenzt.R;

class DisposeClickListener implements View.OnClickListener {
    final CarViolationAdapter adapter;
    private final int position;

    DisposeClickListener(CarViolationAdapter adapter, int p) {
        super();
        this.adapter = adapter;
        this.position = p;
    }

    @Override
    public void onClick(View arg0) {
        CarSession.setCurrentViolation(adapter.getItemAt(position));
        BaseActivity.currentActivity.showProgressDialog(R.string.ProgressDialog_string);
        final ThreadMessage mesg = ThreadMessage.createThreadMessage(
                "getqueryDrvInfoSignByCaFinished", OperateCode.i_getqueryDrvInfoSignByCa);
        // The vehicle code and plate are read from CarSession, not from the clicked item; the
        // violation is stored in CarSession before the request goes out.
        mesg.setStringData1(CarSession.getCarVehicleCode());
        mesg.setStringData2(CarSession.getCarPlate());
        BaseActivity.currentActivity.sendToBackgroud(mesg);
    }
}
