/*
 * Entry screen for violation handling: it sets the title and icon from
 * CarSession.isSidewalkViolation(), hides the bottom bar and gives each of four buttons its own
 * click listener, each built with this activity.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.Button;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.CarSession;
import com.pubinfo.wenzt.R;

/**
 * 违章主窗口，包括四大功能
 */
public class HJ_ViolationMainActivity extends BaseActivity {
	
	/**
	 * Four entry buttons: btnRemind, btnDuty, btnPersonage and btnUnit use the Reminder,
	 * Responsibility, Personal and Company listeners.
	 */
	private Button btnPersonage,btnUnit,btnRemind,btnDuty;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_violation_main_activity);
		mTopBar.setVisibility(View.VISIBLE);
		// Title and icon follow CarSession.isSidewalkViolation(), as on the other violation screens.
		if (CarSession.isSidewalkViolation()) {
			mTopBar.setTitle("人行道违章处理");
			mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_wzxx);
		}else {
			mTopBar.setTitle("交警违章处理");
			mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_jjwzxx);
		}
		mBottombar.setVisibility(View.GONE);
		btnPersonage = (Button)findViewById(R.id.btnPersonage);
		btnUnit = (Button)findViewById(R.id.btnUnit);
		btnRemind = (Button)findViewById(R.id.btnRemind);
		btnDuty = (Button)findViewById(R.id.btnDuty);
	}
	
	/**
	 * Relies on initViews having already assigned the four buttons; the calls below dereference
	 * them directly.
	 */
	@Override
	protected void initEvents() {
		btnRemind.setOnClickListener(new ViolationMainReminderClickListener(this));
		btnDuty.setOnClickListener(new ViolationMainResponsibilityClickListener(this));
		//个人处理
		btnPersonage.setOnClickListener(new ViolationMainPersonalClickListener(this));
		//单位处理
		btnUnit.setOnClickListener(new ViolationMainCompanyClickListener(this));
	}
}
