/*
 * Shows the parking guidance screen: it inflates the layout and sets the visible top bar's title
 * and left icon, and it registers no event handlers.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.pubinfo.wenzt.R;

/**
 * 停车诱导
 */
public class HJ_InduceActivity extends BaseActivity {

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_induce_activity);
		//设置top bar
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("停车诱导");
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_youdao);
	}

	@Override
	protected void initEvents() {

	}
}
