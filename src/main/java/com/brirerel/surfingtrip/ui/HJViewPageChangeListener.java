/*
 * Hides the soft keyboard whenever the pager selects a new page. Scroll progress and scroll state
 * changes are ignored.
 */
package com.brirerel.surfingtrip.ui;

import android.support.v4.view.ViewPager;

import com.brirerel.surfingtrip.util.AppUtils;

class HJViewPageChangeListener implements ViewPager.OnPageChangeListener{
	
	final HJ_ViewPageActivity activity;
	
	HJViewPageChangeListener(HJ_ViewPageActivity activity){
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		AppUtils.hideKeyboard();
	}

}
