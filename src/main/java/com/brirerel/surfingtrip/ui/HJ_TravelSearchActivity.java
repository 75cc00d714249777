/*
 * First step of the licence lookup: takes an ID card number and moves to the code-entry screen
 * once a verification SMS has been requested. The submit listener receives this activity. The send
 * result comes back in sendDrvsCodehSMS, which decides from CarSession whether to move on, passing
 * the number along.
 */
package com.brirerel.surfingtrip.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

public class HJ_TravelSearchActivity extends BaseActivity {

	private Button btnSumbit;
	EditText edtCard;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_travelsearch_activity);
		
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_wzjfcl);
		mTopBar.setTitle("驾驶证信息查询");

		mBottombar.setVisibility(View.GONE);

		btnSumbit = (Button) findViewById(R.id.btnSumbit);
		edtCard = (EditText) findViewById(R.id.edtCard);

		// Debug builds prefill a fixed sample value.
		if (AppUtils.isDebug()) {
			edtCard.setText("123456199001011234");
		}
	}

	@Override
	protected void initEvents() {
		btnSumbit.setOnClickListener(new TravelSearchSubmitListener(this));
	}

	/**
	 * The number travels under the verification screen's key, whose literal matches the detail
	 * screen's, so it can be passed on unchanged.
	 */
	private void setCodeActivity(String sfzCard) {
		Intent intent = new Intent(HJ_TravelSearchActivity.this, HJ_TravelVerificationActivity.class);
		intent.putExtra(HJ_TravelVerificationActivity.SFZ_CRAD, sfzCard);
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	public void sendDrvsCodehSMS(ThreadMessage message) {
		hideProgressDialog();
		// Success is judged only by CarSession holding a current car. The ID is read from the
		// message, so it is the value that was actually sent.
		if (AppUtils.isNotNull(CarSession.getCurrentCar())) {
			if (AppUtils.isDebug()) {
				AppUtils.showToast(CarSession.getCurrentCar().getCode(), false);
			}
			setCodeActivity(message.getStringData1());

		} else {
			// When a new SMS is refused as too frequent, the user still moves on and types the
			// code from the earlier SMS. Any other failure keeps the user here.
			if (CarSession.isTooFrequent()) {
				AppUtils.showToast("本次不发送短信,请使用上一次的短信验证码", true);
				setCodeActivity(message.getStringData1());
			} else {
				AppUtils.showToast("抱歉,验证码发送失败,请重试!", false);
			}
		}
	}

}
