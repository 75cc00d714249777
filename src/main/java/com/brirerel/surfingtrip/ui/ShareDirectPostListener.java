/*
 * Reports a direct share's progress as toasts: one when the share starts, and success or failure
 * when it ends.
 */
package com.brirerel.surfingtrip.ui;

import com.brirerel.surfingtrip.util.AppUtils;
import com.umeng.socialize.bean.f;
import com.umeng.socialize.bean.l;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareDirectPostListener implements SocializeListeners.SnsPostListener {
	final HJ_ShareActivity activity;

	ShareDirectPostListener(HJ_ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		AppUtils.showToast("分享开始", false);
	}

	@Override
	public void a(f media, int status, l data) {
		// Only status 200 counts as success; any other status shows the failure toast.
		if (status == 200) {
			AppUtils.showToast("分享成功", false);
		} else {
			AppUtils.showToast("分享失败", false);
		}
	}
}
