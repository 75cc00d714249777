/*
 * Stores the selected gallery position in index and repaints the page dots, so the selected one
 * uses help_ico_press and every other dot uses help_ico_normal.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.AdapterView;

import com.pubinfo.wenzt.R;

class FirstAdPageSelectedListener implements AdapterView.OnItemSelectedListener{
	
	final HJ_FirstAdActivity activity;
	
	FirstAdPageSelectedListener(HJ_FirstAdActivity activity){
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// The touch listener reads index to decide whether the last page is showing.
		activity.index = arg2;
		
		for(int i=0;i<activity.images.length;i++){
			activity.images[arg2].setBackgroundResource(R.drawable.help_ico_press);
			if(arg2!=i){
				activity.images[i].setBackgroundResource(R.drawable.help_ico_normal);
			}
		}
	}
	
	public void onNothingSelected(AdapterView<?> arg0) {
	}
	
}
