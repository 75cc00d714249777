/*
 * Registration screen that pre-fills the phone field from the device number, or from a fixed
 * number in debug mode, and wires three buttons to listeners built with this activity. When the
 * background SMS request completes, sendSMSFinished checks the stored result. It then either opens
 * the verification screen with the trimmed number or shows a retry toast.
 */
package com.brirerel.surfingtrip.ui;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.AccountDataHolder;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

/**
 * 注册
 * 1、注册（验证码）
 * 2、邀请好友
 * 3、体验登入
 */
public class HJ_RegisterActivity extends BaseActivity {

	private Button btnExperience;
	private Button btnCoach;
	private Button btnRegister;
	EditText edtUserNum;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_register_activity);
		mTopBar.setVisibility(View.GONE);
		mBottombar.setVisibility(View.GONE);

		btnExperience = (Button) findViewById(R.id.btnExperience);
		btnCoach = (Button) findViewById(R.id.btnCoach);
		btnRegister = (Button) findViewById(R.id.btnRegister);
		edtUserNum = (EditText) findViewById(R.id.edtUserNum);
		// Number-only keyboard for the phone field.
		edtUserNum.setInputType(InputType.TYPE_CLASS_NUMBER);

		String phoneNum = AppUtils.getPhoneNumber();
		if (!AppUtils.isBlank(phoneNum)) {
			edtUserNum.setText(phoneNum);
		}

		// Debug mode overrides any device number filled in above.
		if (AppUtils.isDebug()) {
			edtUserNum.setText("18900000000");
		}
	}

	@Override
	protected void initEvents() {
		btnExperience.setOnClickListener(new RegisterGoMainClickListener(this));
		btnCoach.setOnClickListener(new RegisterInviteDialogClickListener(this));
		btnRegister.setOnClickListener(new RegisterSendSmsClickListener(this));
	}

	public void sendSMSFinished(ThreadMessage message) {
		hideProgressDialog();

		// Success is judged by AccountDataHolder holding a non-blank SMS code, not by the message
		// contents.
		if (!AppUtils.isBlank(AccountDataHolder.getSmsResult())) {
			startVerification();
		} else {
			AppUtils.showToast("抱歉,验证码发送失败,请重试!", false);
		}
	}

	/**
	 * 开始验证，跳到验证码输入界面
	 */
	final void startVerification() {
		// The number is trimmed so stray spaces do not travel with it to the verification screen.
		startCOActivity(HJ_VerificationActivity.class,
				HJ_VerificationActivity.PHONE_NIMBER,
				edtUserNum.getText().toString().trim());
	}

}
