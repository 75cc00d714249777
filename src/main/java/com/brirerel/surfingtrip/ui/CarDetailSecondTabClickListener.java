/*
 * Handles a click on this tab by requesting records with deal sign "2" only while listWCLviolation
 * is empty, then always showing list view 2.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

/**
 * 待处理
 *
 */
class CarDetailSecondTabClickListener implements View.OnClickListener{
	
	final HJ_CarDetailActivity activity;
	
	CarDetailSecondTabClickListener(HJ_CarDetailActivity activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		if(activity.listWCLviolation.size()==0){
			activity.getWFInfoForDealSign("2");
		}
		
		activity.initListView(2);
	}
}
