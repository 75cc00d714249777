/*
 * 违章处理 entry screen, shared by the sidewalk and traffic-police flows and by personal and company
 * cars. It reads CarSession's flags when it builds its views. Plate entry, type choice and the SMS
 * reply work as on HJ_CarSearchActivity, with whose type arrays and codeSent it shares; only the
 * search type passed on differs.
 */
package com.brirerel.surfingtrip.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.pubinfo.wenzt.R;

/**
 * 违章处理: plate number and plate type of a personal or company car (CarSession's violation
 * type), then an SMS code to the car's registered mobile.
 */
public class HJ_ViolationActivity extends BaseActivity {

	EditText edtCarNum;
	Button btnCarModel;
	private Button btnSumbit;
	private TextView tvTips;
	/**
	 * Plate type sent with the plate; 小型汽车 until another one is picked.
	 */
	String selectId = "02";

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_violation_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);

		edtCarNum = (EditText) findViewById(R.id.edtCarNum);
		btnCarModel = (Button) findViewById(R.id.btnCarModel);
		btnSumbit = (Button) findViewById(R.id.btnSumbit);
		tvTips = (TextView) findViewById(R.id.tvTips);

		// Title, icon and tip follow the sidewalk flag, as on the other violation screens.
		if (CarSession.isSidewalkViolation()) {
			mTopBar.setTitle("人行道违章处理");
			mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_wzxx);
			// The sidewalk tip is the shared tip string with 交警部门 replaced by 执法局; replaceAll
			// changes every occurrence.
			tvTips.setText(getString(R.string.Tips_String).replaceAll("交警部门", "执法局"));
		} else {
			mTopBar.setTitle("交警违章处理");
			mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_jjwzxx);
		}
	}

	@Override
	protected void initEvents() {
		btnCarModel.setOnClickListener(new ViolationInitCarModelClickListener(this));
		btnSumbit.setOnClickListener(new ViolationQueryClickListener(this));
	}

	/**
	 * 选择号牌种类
	 */
	final void initCarModel() {
		// The arrays come from HJ_CarSearchActivity so both screens offer identical plate type
		// codes.
		new AlertDialog.Builder(this).setTitle("号牌种类")
				.setItems(HJ_CarSearchActivity.CAR_MODEL_NAMES, new ViolationCarModelSelectListener(this,
						HJ_CarSearchActivity.CAR_MODEL_IDS, HJ_CarSearchActivity.CAR_MODEL_NAMES))
				.show();
	}

	/*
	 * 发送车主短信验证码
	 */
	public void sendCarSreachSMS(ThreadMessage message) {
		// Same reply handling as the car search, but the verification screen opens in 处理 mode.
		HJ_CarSearchActivity.codeSent(this, "处理");
	}
}
