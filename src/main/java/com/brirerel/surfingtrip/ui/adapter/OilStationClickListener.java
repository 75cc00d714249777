/*
 * Click handler for a station row: it shows a dialog with the station's name and address, then
 * queues a background message that carries the station name.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;

class OilStationClickListener implements View.OnClickListener {

	final OilStationAdapter adapter;
	private final int index;
	OilStationClickListener(OilStationAdapter adapter, int i) {
		this.adapter = adapter;
		index = i;
	}

	// 加油站列表点击事件，跳出对话框
	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(BaseActivity.currentActivity)
		.setTitle("加油站详情")
		.setMessage("名称:" + this.adapter.getItemAt(this.index).getOilList_Name() + "\n地址:" + this.adapter.getItemAt(this.index).getOilList_OList_Address())
		.setPositiveButton("确定", new OilStationDialogCancelListener(this))
		.show();
		
		// The record is sent right after show() returns, without waiting for the user to close the
		// dialog.
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage("sendOilRecord", OperateCode.i_sendOilRecord);
		threadMessage.setStringData1(this.adapter.getItemAt(this.index).getOilList_Name());
		BaseActivity.currentActivity.sendToBackgroud(threadMessage); // 发送加油记录
	}
}
