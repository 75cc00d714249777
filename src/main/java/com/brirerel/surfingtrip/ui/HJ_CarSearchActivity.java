/*
 * 车辆信息查询 screen. The user types a plate and picks its type from a dialog, and the listeners queue
 * the SMS code request. The reply comes back by reflection to sendCarSreachSMS, which hands it to
 * codeSent. The code list and codeSent are shared with HJ_ViolationActivity, so both screens offer
 * the same plate types and react to the reply the same way.
 */
package com.brirerel.surfingtrip.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

/**
 * 车辆信息查询: plate number and plate type, then an SMS code to the car's registered mobile.
 */
public class HJ_CarSearchActivity extends BaseActivity {

	/**
	 * 号牌种类: plate type codes (hpzl) and their names, in the same order.
	 */
	static final String[] CAR_MODEL_IDS = { "01", "02", "07", "08", "13", "15", "16" };
	/**
	 * The two arrays are parallel, so name i goes with id i: picking 小型汽车 at index 1 yields "02".
	 * Adding a type means adding to both at the same index.
	 */
	static final String[] CAR_MODEL_NAMES = { "大型汽车", "小型汽车", "普通摩托车", "轻便摩托车", "低速车", "挂车", "教练汽车" };

	EditText edtCarNum;
	Button btnCarModel;
	private Button btnSumbit;
	/**
	 * Plate type sent with the plate; 小型汽车 until another one is picked.
	 */
	String selectId = "02";

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_carsearch_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_clcx);
		mTopBar.setTitle("车辆信息查询");
		mBottombar.setVisibility(View.GONE);

		// The views are cached in fields because the click listeners read edtCarNum and selectId
		// through the activity.
		edtCarNum = (EditText) findViewById(R.id.edtCarNum);
		btnCarModel = (Button) findViewById(R.id.btnCarModel);
		btnSumbit = (Button) findViewById(R.id.btnSumbit);
	}

	@Override
	protected void initEvents() {
		btnCarModel.setOnClickListener(new CarSearchInitCarModelClickListener(this));
		btnSumbit.setOnClickListener(new CarSearchQueryClickListener(this));
	}

	/**
	 * 选择号牌种类
	 */
	final void initCarModel() {
		// The dialog lists the names; the select listener gets both arrays so it can turn the
		// picked index into an id and a button label.
		new AlertDialog.Builder(this).setTitle("号牌种类")
				.setItems(CAR_MODEL_NAMES, new CarSearchCarModelSelectListener(this, CAR_MODEL_IDS, CAR_MODEL_NAMES))
				.show();
	}

	/*
	 * 发送车主短信验证码
	 */
	public void sendCarSreachSMS(ThreadMessage message) {
		// Public and named to match the reply method in the queued message, so the reply reaches
		// it by reflection.
		codeSent(this, "查询");
	}

	/**
	 * The reply to a plate's SMS code request: opens the code screen for the search type (查询 or
	 * 处理) once a code was sent, or when the last one is to be used again.
	 */
	static void codeSent(BaseActivity activity, String searchType) {
		activity.hideProgressDialog();
		// A current car in CarSession means the code was sent; in debug builds the code is toasted
		// for testing.
		if (AppUtils.isNotNull(CarSession.getCurrentCar())) {
			if (AppUtils.isDebug()) {
				AppUtils.showToast(CarSession.getCurrentCar().getCode(), false);
			}
		} else if (CarSession.isTooFrequent()) {
			AppUtils.showToast("本次不发送短信,请使用上一次的短信验证码", true);
		} else {
			// Only this branch returns before navigation, so the user stays on the entry screen to
			// retry.
			AppUtils.showToast("抱歉,验证码发送失败,请重试!", false);
			return;
		}
		Intent intent = new Intent(activity, HJ_SreachVerificationActivity.class);
		// The search type tells the verification screen which flow it is in: 查询 here, 处理 from
		// HJ_ViolationActivity.
		intent.putExtra(HJ_SreachVerificationActivity.SEARCH_TYPE, searchType);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
