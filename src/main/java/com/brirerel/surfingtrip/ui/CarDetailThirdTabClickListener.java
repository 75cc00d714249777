/*
 * Handles a click on this tab by requesting records with deal sign "3" only while listYCLviolation
 * is empty, then always showing list view 1.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

/**
 * 已处理
 *
 */
class CarDetailThirdTabClickListener implements View.OnClickListener{
	
	final HJ_CarDetailActivity activity;
	
	CarDetailThirdTabClickListener(HJ_CarDetailActivity activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		if(activity.listYCLviolation.size()==0){
			activity.getWFInfoForDealSign("3");
		}
		
		activity.initListView(1);
	}
}
