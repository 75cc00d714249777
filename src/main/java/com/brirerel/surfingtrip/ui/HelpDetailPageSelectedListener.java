/*
 * Highlights the help page dot matching the selected position, giving it help_ico_press and every
 * other dot help_ico_normal. Unlike the ad screen, no index is stored.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.AdapterView;

import com.pubinfo.wenzt.R;

class HelpDetailPageSelectedListener implements AdapterView.OnItemSelectedListener{
	
	final HJ_HelpDetailActivity activity;
	
	HelpDetailPageSelectedListener(HJ_HelpDetailActivity activity){
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// arg2 must be a valid index into images.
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
