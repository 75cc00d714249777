/*
 * Applies a choice from the car model dialog on the violation screen by storing the matching id in
 * selectId and the matching label on btnCarModel.
 */
package com.brirerel.surfingtrip.ui;

import android.content.DialogInterface;

class ViolationCarModelSelectListener implements DialogInterface.OnClickListener{
	
	final HJ_ViolationActivity activity;
	private final String[] ids,names;
	
	ViolationCarModelSelectListener(HJ_ViolationActivity activity,String[] ids,String[] names){
		this.activity = activity;
		this.ids = ids;
		this.names = names;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		// ids and names are parallel arrays, so which must be a valid index into both.
		activity.selectId = ids[which];
		activity.btnCarModel.setText(names[which]);
	}

}
