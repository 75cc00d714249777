/*
 * Handles a tap on an area button: it shows a progress dialog on BaseActivity.currentActivity and
 * sends a background i_getVideoList message whose reply is tagged getVideoListFinished.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.pubinfo.wenzt.R;

class AreaClickListener implements View.OnClickListener {
    final AreaAdapter adapter;
    private final int position;

    AreaClickListener(AreaAdapter adapter, int p) {
        super();
        this.adapter = adapter;
        this.position = p;
    }

    @Override
    public void onClick(View arg0) {
        BaseActivity.currentActivity.showProgressDialog(R.string.ProgressDialog_string);
        final ThreadMessage mesg = ThreadMessage.createThreadMessage("getVideoListFinished", OperateCode.i_getVideoList);
        // The item is looked up by position at click time, so it comes from whatever list the
        // adapter holds then; data slots 1 to 4 carry the city id, area id, zone id and name.
        mesg.setStringData1(adapter.getItemAt(position).getCityId());
        mesg.setStringData2(adapter.getItemAt(position).getAreaId());
        mesg.setStringData3(adapter.getItemAt(position).getZoneId());
        mesg.setStringData4(adapter.getItemAt(position).getName());
        BaseActivity.currentActivity.sendToBackgroud(mesg);
    }
}
