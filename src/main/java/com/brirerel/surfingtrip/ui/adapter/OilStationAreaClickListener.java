/*
 * A tap on an area tile queues the station list query for that area. The reply comes back by
 * reflection to getOilStationListFinished on the current activity.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.pubinfo.wenzt.R;

class OilStationAreaClickListener implements View.OnClickListener {

	final OilStationAreaAdapter adapter;
	private final int index;
	OilStationAreaClickListener(OilStationAreaAdapter adapter, int i) {
		this.adapter = adapter;
		index = i;
	}

	// 选择区域时加载加油站数据
	@Override
	public void onClick(View v) {
		// The progress dialog is shown before the query is queued for the background.
		BaseActivity.currentActivity.showProgressDialog(R.string.ProgressDialog_string);
		// The method name must match a public method of the current activity, which receives the
		// reply.
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getOilStationListFinished", OperateCode.i_getOilStationList);
		// The four string slots hold the city id, area id, zone id and name, in that order.
		threadMessage.setStringData1(adapter.getItemAt(index).getCityId()); // 城市id
		threadMessage.setStringData2(adapter.getItemAt(index).getAreaId()); // 地区id
		threadMessage.setStringData3(adapter.getItemAt(index).getZoneId()); // 区域id
		threadMessage.setStringData4(adapter.getItemAt(index).getName()); // 区域名称
		// The request goes through the current activity, so the reply reaches whichever screen is
		// in front when it returns.
		BaseActivity.currentActivity.sendToBackgroud(threadMessage); // 添加加油站列表查询线程
	}
}
