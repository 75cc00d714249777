/*
 * Second step of the lookup: collects the SMS code for an ID card number, then fetches the driver
 * record and opens the detail screen. On open it fills the hint, starts the resend countdown and
 * registers an SMS inbox observer that can fill edtAuthcode; onDestroy removes the observer.
 * getqueryDrvInfoSign sends the lookup, and its reply lands in getqueryDrvInfoSignFinished. That
 * reply must leave DataStore.getTravel() set, because the detail screen reads the record from
 * there rather than from the intent.
 */
package com.brirerel.surfingtrip.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.SmsCodeObserver;
import com.pubinfo.wenzt.R;

@SuppressLint(value = "HandlerLeak")
public class HJ_TravelVerificationActivity extends BaseActivity {

	public static final String SFZ_CRAD = "SFZ_CARD";
	EditText edtAuthcode;
	Button btnCountDown;
	String sfzCard = "";
	/**
	 * Reset to 61 by every startCountDown call, so a resend restarts from the same value.
	 */
	int count = 61;
	
	private Button btnRegister;
	private TextView tvHint;
	private SmsCodeObserver smsContent;
	
	@Override
	protected void initViews() {
		setContentView(R.layout.hj_verification_activity);
		
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_wzjfcl);
		mTopBar.setTitle("驾驶证信息查询");
		
		mBottombar.setVisibility(View.GONE);
		
		sfzCard = this.getIntent().getStringExtra(SFZ_CRAD);		
		tvHint = (TextView) findViewById(R.id.tvHint);
		// Opened to reuse the last code when sending was refused, there may be no code result to
		// name the number: the hint then says the code went to the number on file.
		if (AppUtils.isNotNull(CarSession.getCurrentCar())) {
			// replaceAll swaps every occurrence of the word "number" in the layout's hint text for
			// the stored mobile.
			String hintText = tvHint.getText().toString().replaceAll("number", CarSession.getCurrentCar().getMobile());
			tvHint.setText(hintText);
		} else {
			tvHint.setText(R.string.verification_String_3);
		}
		
		btnRegister = (Button) findViewById(R.id.btnRegister);
		btnRegister.setText("提 交 信 息");
		btnCountDown = (Button) findViewById(R.id.btnCountDown);
		edtAuthcode = (EditText) findViewById(R.id.edtAuthcode);
		
		// The countdown starts at once because the previous screen has already asked for an SMS.
		startCountDown();
		startCheckOutSMS();
		// In internet-debug mode, the code held in CarSession is prefilled.
		if (AppUtils.isInternetDebug() && AppUtils.isNotNull(CarSession.getCurrentCar())) {
			edtAuthcode.setText(CarSession.getCurrentCar().getCode());
		}
	}
	
	// watches the SMS inbox so the received code can be filled into edtAuthcode
	private void startCheckOutSMS() {
		smsContent = new SmsCodeObserver(new Handler(), edtAuthcode, false);
		getContentResolver().registerContentObserver(Uri.parse("content://sms/")
			   , true, smsContent);
	}

	/**
	 * Result of a resend, judged the same way as on the search screen, but the user stays on this
	 * screen either way.
	 */
	public void sendDrvsCodehSMS(ThreadMessage message) {
		hideProgressDialog();
		if (AppUtils.isNotNull(CarSession.getCurrentCar())) {
			AppUtils.showToast("验证码发送成功!", false);
		} else {
			AppUtils.showToast("抱歉,验证码发送失败,请重试!", false);
		}
	}

	final void startCountDown() {
		count = 61;
		// Each call creates a new handler with this activity and posts what=1 after 10 ms.
		new TravelVerificationCountdownHandler(this).sendEmptyMessageDelayed(1, 10);
	}

	@Override
	protected void initEvents() {
		btnCountDown.setOnClickListener(new TravelVerificationResendListener(this));
		btnRegister.setOnClickListener(new TravelVerificationCodeCheckListener(this));
	}

	/**
	 * Sends the ID card value taken from the intent, not anything typed on this screen.
	 */
	final void getqueryDrvInfoSign() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage message = ThreadMessage.createThreadMessage("getqueryDrvInfoSignFinished", OperateCode.i_getqueryDrvInfoSign);
		message.setStringData1(sfzCard);
		sendToBackgroud(message);
	}
	
	public void getqueryDrvInfoSignFinished(ThreadMessage message) {
		hideProgressDialog();
		// Without a record the user stays here with a toast and can submit again.
		if (AppUtils.isNotNull(DataStore.getTravel())) {
			Intent intent = new Intent(HJ_TravelVerificationActivity.this, HJ_TravelDetailActivity.class); 
			intent.putExtra(HJ_TravelDetailActivity.SFZ_CRAD, sfzCard); 
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			// Finishing means Back from the detail screen skips this code screen.
			finish();
		} else {
			AppUtils.showToast("抱歉,获取数据失败!",false);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in startCheckOutSMS, which initViews always calls.
		getContentResolver().unregisterContentObserver(smsContent);
	}
	
}
