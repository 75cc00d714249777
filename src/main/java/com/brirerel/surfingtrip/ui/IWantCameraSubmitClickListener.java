/*
 * Uploads the photo on submit by building a PostImageAsyncTask from the file, coordinates,
 * location and description, starting it and showing a progress dialog.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.net.PostImageAsyncTask;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

class IWantCameraSubmitClickListener implements View.OnClickListener{
	
	final HJ_IWantCameraActivity activity;
	
	IWantCameraSubmitClickListener(HJ_IWantCameraActivity activity){
		this.activity = activity;
	}

	public void onClick(View arg0) {
		String content = activity.edtContent.getText().toString().trim();
		//处理描述
		if(AppUtils.isBlank(content)){
			// A blank description is replaced by the default sentence, so the upload always
			// carries text.
			content = "我用新版翼行温州发布了一条实景";
		}
		//处理位置
		String location = activity.tvLocation.getText().toString().trim();
		// Location text shorter than 7 characters is sent as empty. For example, a 5-character
		// place name is dropped.
		if(location.length()<7){
			location = "";
		}
		
		PostImageAsyncTask task = new PostImageAsyncTask(activity.fileName,activity.longitude,activity.latitude,location,content);
		task.execute();
		
		activity.showProgressDialog(R.string.register_string);
	}
}
