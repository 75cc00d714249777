/*
 * Code-entry screen shared by two flows, chosen by the VERIFICATION_TYPE extra. A blank type means
 * registering phoneNumber, and any other value means confirming a car query. The type sets the
 * title, button text, hint text and the flag passed to SmsCodeObserver. The countdown and inbox
 * observer start as soon as the views exist. Background results arrive in two send callbacks, each
 * judged by a different holder, and in setUserRegisterFinished; each first hides the progress
 * dialog.
 */
package com.brirerel.surfingtrip.ui;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.AccountDataHolder;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.SmsCodeObserver;
import com.pubinfo.wenzt.R;

@SuppressLint(value = "HandlerLeak")
public class HJ_VerificationActivity extends BaseActivity {

	public static final String VERIFICATION_TYPE = "VERIFICATION_TYPE";
	/**
	 * Key for the number that receives the code; in registration it is shown masked in the hint
	 * and sent with the register request.
	 */
	public static final String PHONE_NIMBER = "PHONE_NIMBER";
	EditText edtAuthcode;
	Button btnCountDown;
	String phoneNumber = "";
	/**
	 * Replaced in initViews by the intent extra; only its blankness is tested.
	 */
	String type = "";
	int count = 61;
	private Button btnRegister;
	private TextView tvHint;

	private SmsCodeObserver smsContent;
	
	@Override
	protected void initViews() {
		setContentView(R.layout.hj_verification_activity);
		
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_xiaoxi_ico);
		
		mBottombar.setVisibility(View.GONE);

		phoneNumber = this.getIntent().getStringExtra(PHONE_NIMBER);
		type = this.getIntent().getStringExtra(VERIFICATION_TYPE);

		btnCountDown = (Button) findViewById(R.id.btnCountDown);
		btnRegister = (Button) findViewById(R.id.btnRegister);
		edtAuthcode = (EditText) findViewById(R.id.edtAuthcode);

		tvHint = (TextView) findViewById(R.id.tvHint);
		String hintText = tvHint.getText().toString();
		
		// no type means registration, otherwise a confirmation for a car query
		String showText;
		if (AppUtils.isBlank(type)) {
			mTopBar.setTitle("注册信息");
			btnRegister.setText("确 定 注 册");
			// Registration shows phoneNumber through AppUtils.maskMiddle, while the query branch
			// below shows the CarSession mobile unmasked.
			showText = hintText.replaceAll("number", AppUtils.maskMiddle(phoneNumber));
		} else {
			mTopBar.setTitle("处理确认");
			btnRegister.setText("提 交 信 息");
			// Opened to reuse the last code there is no SMS result to name the number.
			showText = AppUtils.isNotNull(CarSession.getCurrentCar()) ? hintText.replaceAll("number", CarSession.getCurrentCar().getMobile())
					: getString(R.string.verification_String_3);
		}
		tvHint.setText(showText);
		
		// Both start before initEvents wires the buttons, so the resend button's countdown is
		// already running.
		startCountDown();
		startCheckOutSMS();
		if (AppUtils.isInternetDebug() && AppUtils.isNotNull(CarSession.getCurrentCar())) {
			edtAuthcode.setText(CarSession.getCurrentCar().getCode());
		}
	}

	// watches the SMS inbox so the received code can be filled into edtAuthcode
	private void startCheckOutSMS() {
		// The observer flag is the only difference between the flows here: true for registration,
		// false for a query.
		if (AppUtils.isBlank(type)) {
			smsContent = new SmsCodeObserver(new Handler(), edtAuthcode, true);
		} else {
			smsContent = new SmsCodeObserver(new Handler(), edtAuthcode, false);
		}
		getContentResolver().registerContentObserver(Uri.parse("content://sms/")
			   , true, smsContent);
	}
	
	public void sendSMSFinished(ThreadMessage message) {
		hideProgressDialog();
		// Success here means AccountDataHolder holds a non-blank SMS result.
		if (!AppUtils.isBlank(AccountDataHolder.getSmsResult())) {
			AppUtils.showToast("验证码发送成功!", false);
		} else {
			AppUtils.showToast("抱歉,验证码发送失败,请重试!", false);
		}
	}

	public void sendCarSreachSMS(ThreadMessage message) {
		hideProgressDialog();
		// The query flow judges success by CarSession holding a car, as the travel screens do.
		if (AppUtils.isNotNull(CarSession.getCurrentCar())) {
			AppUtils.showToast("验证码发送成功!", false);
		} else {
			AppUtils.showToast("抱歉,验证码发送失败,请重试!", false);
		}
	}
	
	final void startCountDown() {
		count = 61;
		new VerificationCountdownHandler(this).sendEmptyMessageDelayed(1, 10);
	}

	@Override
	protected void initEvents() {
		btnCountDown.setOnClickListener(new VerificationResendListener(this));
		btnRegister.setOnClickListener(new VerificationSubmitListener(this));
	}

	/**
	 * Sends phoneNumber from the intent, not anything typed on this screen.
	 */
	final void setUserRegister() {
		showProgressDialog(R.string.register_string_2);
		ThreadMessage message = ThreadMessage.createThreadMessage("setUserRegisterFinished", OperateCode.i_setUserRegister);
		message.setStringData1(phoneNumber);
		sendToBackgroud(message);
	}
	
	public void setUserRegisterFinished(ThreadMessage message) {
		hideProgressDialog();
		// On success, "isRegister" is stored as "True" before the main screen is opened. On
		// failure the user stays and can submit again.
		if (AccountDataHolder.isRegistered()) {
			AppUtils.showToast("注册成功!", false);
			AppUtils.putPreference("isRegister", "True");
			startCOActivity(HJ_MainActivity.class);
		} else {
			AppUtils.showToast("注册失败,请重试!", false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in startCheckOutSMS, which initViews always calls.
		getContentResolver().unregisterContentObserver(smsContent);
	}
	
}
