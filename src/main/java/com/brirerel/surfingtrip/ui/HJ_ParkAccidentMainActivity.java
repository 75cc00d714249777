/*
 * Entry screen for the quick accident flow: it sets the layout and top bar, hides the bottom bar,
 * and gives the Next button to ParkAccidentMainStartClickListener, which carries its click action.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.Button;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.pubinfo.wenzt.R;

public class HJ_ParkAccidentMainActivity extends BaseActivity {
	
	private Button btnNext;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_parkaccident_main_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_sgcl);
		mTopBar.setTitle("事故快速处理");
		mBottombar.setVisibility(View.GONE);			
		btnNext = (Button) findViewById(R.id.btnNext);
	}

	@Override
	protected void initEvents() {
		btnNext.setOnClickListener(new ParkAccidentMainStartClickListener(this));
	}

}
