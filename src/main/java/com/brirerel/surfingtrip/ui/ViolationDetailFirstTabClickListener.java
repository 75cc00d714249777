/*
 * Shows list view 3 on a tab click. Records with deal sign "0" are requested first, but only when
 * the network is connected and listKCLviolation is empty.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.util.AppUtils;

/**
 * 未处理
 *
 */
class ViolationDetailFirstTabClickListener implements View.OnClickListener{
	
	final HJ_ViolationDetailActivity activity;
	
	ViolationDetailFirstTabClickListener(HJ_ViolationDetailActivity activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		// When offline, the list view still switches and shows whatever data it already holds.
		if(AppUtils.isNetworkConnected()&&activity.listKCLviolation.size()==0){
			activity.getWFInfoForDealSign("0");
		}
		
		activity.initListView(3);
	}
}
