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
		// The dialog is dismissed for every message. what 0 shows the compressed image from
		// fileName, 1 reports failure, and others do nothing.
		activity.hideProgressDialog();
		switch(msg.what){
		case 0:
			activity.ivPhotoGraph.setImageBitmap(ImageCache.loadBitmap(activity.fileName));
			break;
		case 1:
			AppUtils.showToast("图片压缩失败!", false);
			break;
		default:break;
		}
	}

}
