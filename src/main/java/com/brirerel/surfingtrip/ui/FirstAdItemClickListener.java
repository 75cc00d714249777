/*
 * Opens the next screen through setStartActivity only when the tapped item is the last entry of
 * adlist. If adlist is empty, no position matches.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.AdapterView;

class FirstAdItemClickListener implements AdapterView.OnItemClickListener{
	
	final HJ_FirstAdActivity activity;
	
	FirstAdItemClickListener(HJ_FirstAdActivity activity){
		this.activity = activity;
	}
	
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// 当选中的是最后一个的时候,进入主页
		if (position == activity.adlist.size()-1) {
			activity.setStartActivity();
		}
	}
}
