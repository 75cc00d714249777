/*
 * Click handler for the option screen. It clears the app cache, resets BackGroundOption and
 * several cached preference strings to empty, then redraws the option list with its first row
 * marked and shows a toast.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.util.ClearCacheHelper;

class OptionClearClickListener implements View.OnClickListener {
	
	final HJ_OptionActivity activity;
	
	OptionClearClickListener(final HJ_OptionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {

		ClearCacheHelper
				.clearCache(BaseActivity.currentActivity);
		AppUtils.putPreference(
				"BackGroundOption", "0");
		
		// 清空缓存数据
		AppUtils.putPreference(
				"i_getAreaList", "");
		AppUtils.putPreference(
				"i_getVideoAllList", "");
		AppUtils
				.putPreference(
						"i_getAreaList_Station",
						"");
		AppUtils.putPreference("registerString",
				"");
		
		// Rebuilds the selection list with row 0 selected, to match the "0" saved above.
		activity.listSecens.clear();
		// The list is rebuilt with exactly HJ_OptionActivity.number entries, whatever size it had
		// before. For example, a number of 3 gives [1, 0, 0].
		for (int i = 0; i < HJ_OptionActivity.number; i++) {
			if (i == 0) {
				activity.listSecens.add(1);
			} else {
				activity.listSecens.add(0);
			}
		}
		activity.adapter.notifyDataSetChanged();
		AppUtils.showToast("清除完成!", false);
	}
	
}
