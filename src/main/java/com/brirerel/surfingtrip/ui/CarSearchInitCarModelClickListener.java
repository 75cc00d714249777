/*
 * Forwards every click to the search activity's initCarModel and does nothing else.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

class CarSearchInitCarModelClickListener implements View.OnClickListener{
	
	final HJ_CarSearchActivity activity;
	
	CarSearchInitCarModelClickListener(HJ_CarSearchActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.initCarModel();
	}

}
