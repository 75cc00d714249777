/*
 * Shows list view 1 on a tab click. Records with deal sign "3" are requested first, but only when
 * the network is connected and listYCLviolation is empty.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.util.AppUtils;

/**
 * 已处理
 *
 */
class ViolationDetailThirdTabClickListener implements View.OnClickListener{
	
	final HJ_ViolationDetailActivity activity;
	
	ViolationDetailThirdTabClickListener(HJ_ViolationDetailActivity activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		// When offline, the view still switches using existing data.
		if(AppUtils.isNetworkConnected()&&activity.listYCLviolation.size()==0){
			activity.getWFInfoForDealSign("3");
		}
		
		activity.initListView(1);
	}
}
