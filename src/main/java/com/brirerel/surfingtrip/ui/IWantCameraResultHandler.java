package com.brirerel.surfingtrip.ui;

import android.os.Handler;
import android.os.Message;

import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.ImageCache;

class IWantCameraResultHandler extends Handler{
	
	final HJ_IWantCameraActivity activity;
	
	IWantCameraResultHandler(HJ_IWantCameraActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// The dialog is dismissed for every message. MSG_SUCCESS shows the compressed image from
		// fileName, MSG_FAILURE reports failure, and others do nothing.
		activity.hideProgressDialog();
		switch(msg.what){
		case HJ_IWantCameraActivity.MSG_SUCCESS:
			activity.ivPhotoGraph.setImageBitmap(ImageCache.loadBitmap(activity.fileName));
			break;
		case HJ_IWantCameraActivity.MSG_FAILURE:
			AppUtils.showToast("图片压缩失败!", false);
			break;
		default:break;
		}
	}

}
