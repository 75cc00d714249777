/*
 * Shows a toast at each authorisation callback, and on the callback that receives a Bundle also
 * calls HJ_ShareActivity.directShare.
 */
package com.brirerel.surfingtrip.ui;

import android.os.Bundle;

import com.brirerel.surfingtrip.util.AppUtils;
import com.umeng.socialize.a.a_2;
import com.umeng.socialize.bean.f;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareAuthListener implements SocializeListeners.UMAuthListener {
	final HJ_ShareActivity activity;

	/**
	 * Share target given at construction; directShare uses it rather than the value the callback
	 * receives.
	 */
	private final f shareMedia;
	
	ShareAuthListener(HJ_ShareActivity activity,f shareMedia) {
		this.activity = activity;
		this.shareMedia = shareMedia;
	}

	@Override
	public void a(f media) {
		AppUtils.showToast("授权开始", false);
	}

	@Override
	public void a(a_2 error, f media) {
		AppUtils.showToast("授权错误", false);
	}

	@Override
	public void a(Bundle bundle, f media) {
		AppUtils.showToast("授权完成", false);
		this.activity.directShare(shareMedia);
	}

	@Override
	public void b(f media) {
		AppUtils.showToast("授权取消", false);
	}
}
