/*
 * Asks for the SMS code sent for the current car, then loads that car's data for either a plain
 * vehicle query or violation handling. The SEARCH_TYPE extra picks the mode: 查询 means query,
 * anything else means violation, whose title and texts split further on
 * CarSession.isSidewalkViolation. initViews starts a countdown and registers an SMS observer that
 * feeds edtSearchAuthcode, which onDestroy unregisters. getqueryVehInfoSign sends plate and
 * vehicle code to a background task, and getqueryVehInfoSignFinished picks the next screen from
 * the returned car info and CarSession.getViolationType.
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
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.SmsCodeObserver;
import com.pubinfo.wenzt.R;

/**
 * 快速查询界面
 * 
 */
@SuppressLint("HandlerLeak")
public class HJ_SreachVerificationActivity extends BaseActivity {

	/**
	 * Intent extra key whose value must be present, since initViews calls equals on it directly.
	 */
	public static final String SEARCH_TYPE = "SEARCH_TYPE";

	EditText edtSearchAuthcode;
	Button btnCountDown;

	private TextView tvCarNum, tvHint, tvVerfication;
	private Button btnAddress, btnSumbit;
	private String searchType = "";

	int count = 61;

	private SmsCodeObserver smsContent;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_sreach_verification_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);

		searchType = getIntent().getStringExtra(SEARCH_TYPE);
		if (searchType.equals("查询")) {
			mTopBar.setTitle("车辆信息查询");
			mTopBar.getLeftButton().setBackgroundResource(
					R.drawable.main_win8btn_ico_clcx);
		} else {
			if (CarSession.isSidewalkViolation()) {
				mTopBar.setTitle("人行道违章处理");
				mTopBar.getLeftButton().setBackgroundResource(
						R.drawable.main_win8btn_ico_wzxx);
			} else {
				mTopBar.setTitle("交警违章处理");
				mTopBar.getLeftButton().setBackgroundResource(
						R.drawable.main_win8btn_ico_jjwzxx);
			}
		}
		edtSearchAuthcode = (EditText) findViewById(R.id.edtSearchAuthcode);
		btnCountDown = (Button) findViewById(R.id.btnCountDown);
		btnSumbit = (Button) findViewById(R.id.btnSumbit);

		tvCarNum = (TextView) findViewById(R.id.tvCarNum);
		tvCarNum.setText(CarSession.getCarPlate());

		tvHint = (TextView) findViewById(R.id.tvHint);
		// The hint's literal "number" is replaced with the mobile from the SMS result only when
		// the mobile is not hidden; otherwise the layout text is shown unchanged. Opened to reuse
		// the last code there is no SMS result: the hint goes, tvVerfication says where it went.
		if(!AppUtils.isMobileHidden()){
			if (AppUtils.isNotNull(CarSession.getCurrentCar())) {
				String text = tvHint.getText()
						.toString()
						.replaceAll("number",
								CarSession.getCurrentCar().getMobile());
				tvHint.setText(text);
			} else {
				tvHint.setVisibility(View.GONE);
			}
		}
		btnAddress = (Button) findViewById(R.id.btnAddress);

		// 倒计时
		startCountDown();
		startCheckOutSMS();
		// When AppUtils.isInternetDebug is true and a current car exists, the code box is
		// prefilled with that car's code, so no SMS has to be read.
		if (AppUtils.isInternetDebug() && AppUtils.isNotNull(CarSession.getCurrentCar())) {
			edtSearchAuthcode.setText(CarSession.getCurrentCar().getCode());
		}

		tvVerfication = (TextView) findViewById(R.id.tvVerfication);
		String verfication = getString(R.string.verification_String_3);
		// Only violation mode with a sidewalk case changes these texts; query mode and police
		// violations keep the string resource and the layout's button text.
		if (!searchType.equals("查询")) {
			if (CarSession.isSidewalkViolation()) {
				String newVerfication = verfication.replaceAll("交警", "车管所");
				tvVerfication.setText(newVerfication);
				btnAddress.setText("执法局指定窗口");
			}
		}
	}

	private void startCheckOutSMS() {
		smsContent = new SmsCodeObserver(new Handler(), edtSearchAuthcode, false);
		getContentResolver().registerContentObserver(Uri.parse("content://sms/"),
				true, smsContent);
	}

	/**
	 * 开始倒计时
	 */
	final void startCountDown() {
		// Resetting first means every call counts from 61; the first message, with what 1, is
		// posted after 10 ms to a new handler bound to this activity.
		count = 61;
		SreachVerificationCountdownHandler handler = new SreachVerificationCountdownHandler(this);
		handler.sendEmptyMessageDelayed(1, 10L);
	}

	public void sendCarSreachSMS(ThreadMessage msg) {

		hideProgressDialog();
		if (AppUtils.isSuccess(CarSession.getCurrentCar())) {
			AppUtils.showToast("验证码发送成功!", false);
		} else {
			AppUtils.showToast("抱歉,验证码发送失败,请重试!", false);
		}
	}

	@Override
	protected void initEvents() {
		btnCountDown.setOnClickListener(new SreachVerificationResendListener(this));
		btnSumbit.setOnClickListener(new SreachVerificationCodeCheckListener(this));
		btnAddress.setOnClickListener(new SreachVerificationAddressListener(this));
	}

	/**
	 * 获取个人车辆或单位车辆信息
	 */
	final void getqueryVehInfoSign() {
		showProgressDialog(R.string.register_string);

		ThreadMessage msg = ThreadMessage.createThreadMessage(
				"getqueryVehInfoSignFinished",
				OperateCode.i_getqueryVehInfoSign);
		// StringData1 carries the vehicle code and StringData2 the plate; the callback name
		// matches getqueryVehInfoSignFinished.
		msg.setStringData1(CarSession.getCarVehicleCode());
		msg.setStringData2(CarSession.getCarPlate());
		sendToBackgroud(msg);
	}

	public void getqueryVehInfoSignFinished(ThreadMessage msg) {
		hideProgressDialog();

		// Query mode opens HJ_CarDetailActivity. In violation mode, type 0 needs SFZMMC A and type
		// 1 needs B to open HJ_ViolationDetailActivity; type 0 with B shows the 单位 message and
		// returns, leaving this screen open. Only a navigation reaches finish(), and a failed load
		// also stays here.
		if (AppUtils.isSuccess(CarSession.getCarInfo())) {
			if (searchType.equals("查询")) {
				startCOActivity(HJ_CarDetailActivity.class);
			} else {
				String carType = CarSession.getCarInfo().getSFZMMC();
				if (CarSession.getViolationType().equals("0") && carType.equals("A")) {
					startCOActivity(HJ_ViolationDetailActivity.class);
				} else {
					if (CarSession.getViolationType().equals("1") && carType.equals("B")) {
						startCOActivity(HJ_ViolationDetailActivity.class);
					} else {
						if (carType.equals("A")) {
							AppUtils.showMessage("该车辆类型为个人,请到个人用车里操作!");
						} else {
							AppUtils.showMessage("该车辆类型为单位,请到单位用车里操作!");
						}
						return;
					}
				}
			}
			finish();
		} else {
			AppUtils.showToast("抱歉,获取数据失败!", false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		getContentResolver().unregisterContentObserver(smsContent);// 销毁短信观察者
	}
}
