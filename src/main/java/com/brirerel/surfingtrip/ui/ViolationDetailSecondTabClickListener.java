/*
 * Shows list view 4 on a tab click. Records with deal sign "1" are requested first, but only when
 * the network is connected and listBKCLviolation is empty.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.util.AppUtils;

/**
 * 不处理
 *
 */
class ViolationDetailSecondTabClickListener implements View.OnClickListener{
	
	final HJ_ViolationDetailActivity activity;
	
	ViolationDetailSecondTabClickListener(HJ_ViolationDetailActivity activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		// When offline, the view still switches using existing data.
		if(AppUtils.isNetworkConnected()&&activity.listBKCLviolation.size()==0){
			activity.getWFInfoForDealSign("1");
		}
		
		activity.initListView(4);
	}
}
