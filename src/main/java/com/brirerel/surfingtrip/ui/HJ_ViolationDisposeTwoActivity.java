/*
 * Runs the second disposal stage for the current violation. The first panel shows the driver's
 * name and ID number from DataStore, and the second shows the decision number, plate and SMS
 * number. getDealWFInfoSign applies the points rule and starts a background request, and its
 * callback getDealWFInfoSignFinished switches panels on success. sendCarSreachSMS reacts to the
 * SMS-code request by opening the verification screen with request code 1. A RESULT_OK for that
 * code posts a handler message after 300 ms.
 */
package com.brirerel.surfingtrip.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

/**
 * 违章：违章处理2页
 */

@SuppressLint("HandlerLeak") public class HJ_ViolationDisposeTwoActivity extends BaseActivity {
	
	private LinearLayout llDisposeOne,llDisposeTwo;//裁决书号，短信验证
	private Button btnConfirm,btnExit,btnComplete;//签名，取消，处理完成
	private TextView tvXM,tvSFZMHM,tvJDSBH,tvCPHM,tvDXHM ;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_violation_dispose_activity_two);
		mTopBar.setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);
		
		if (CarSession.isSidewalkViolation()) {
			mTopBar.setTitle("人行道违章处理");
			mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_wzxx);
		}else {
			mTopBar.setTitle("交警违章处理");
			mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_jjwzxx);
		}
	
	
		llDisposeOne = (LinearLayout)findViewById(R.id.llDisposeOne);
		llDisposeTwo = (LinearLayout)findViewById(R.id.llDisposeTwo);
		btnConfirm = (Button)findViewById(R.id.btnConfirm);
		btnExit = (Button)findViewById(R.id.btnExit);
		btnComplete = (Button)findViewById(R.id.btnComplete);
		
		tvXM = (TextView)findViewById(R.id.tvXM);//姓名
		tvSFZMHM = (TextView)findViewById(R.id.tvSFZMHM);
		// DataStore.getTravel() must be non-null when this activity is created.
		tvXM.setText(DataStore.getTravel().getXM());
		tvSFZMHM.setText(DataStore.getTravel().getSFZMHM());
		
		tvJDSBH = (TextView)findViewById(R.id.tvJDSBH);
		tvCPHM = (TextView)findViewById(R.id.tvCPHM);
		tvDXHM = (TextView)findViewById(R.id.tvDXHM);
	}
	

	@Override
	protected void initEvents() {
		btnConfirm.setOnClickListener(new ViolationDisposeSubmitClickListener(this));
		btnExit.setOnClickListener(new ViolationDisposeFinishClickListener(this));
		btnComplete.setOnClickListener(new ViolationDisposeDoneClickListener(this));
	}
	
	/**
	 * Opens the verification screen in "Checked" mode with request code 1, the code
	 * onActivityResult below checks.
	 */
	private void setCodeActivity() {
		Intent it = new Intent(HJ_ViolationDisposeTwoActivity.this,HJ_VerificationActivity.class);
		it.putExtra(HJ_VerificationActivity.VERIFICATION_TYPE, "Checked");
		startActivityForResult(it,1);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
	
	/*
	 * 发送车主短信验证码
	 */
	public void sendCarSreachSMS(ThreadMessage message) {
		hideProgressDialog();
		// There are three outcomes. A current car means the code was sent, and it is toasted only
		// in debug builds. A too-frequent flag reuses the previous code and still opens
		// verification. Otherwise only a failure toast is shown.
		if (AppUtils.isNotNull(CarSession.getCurrentCar())) {
			if (AppUtils.isDebug()) {//debug
				AppUtils.showToast(CarSession.getCurrentCar().getCode(), false);
			}
			setCodeActivity();
		}else if (CarSession.isTooFrequent()) {
			AppUtils.showToast("本次不发送短信,请使用上一次的短信验证码", true);
			setCodeActivity();
		}else{
			AppUtils.showToast("抱歉,验证码发送失败,请重试!", false);
		}
	}
	/**
	 * 判断违章状态
	 */
	final void getDealWFInfoSign(){
		// CarSession.getCurrentViolation() must be non-null here, since it is dereferenced
		// directly.
		String wfjfs = CarSession.getCurrentViolation().getDeal_DealList_WFJFS();
		// Only a company car ("1") with points is refused.
		if ("0".equals(wfjfs) || "".equals(wfjfs) || !"1".equals(CarSession.getViolationType())) {
			showProgressDialog(R.string.Progress_chuli_string);
			ThreadMessage msg = ThreadMessage.createThreadMessage("getDealWFInfoSignFinished", OperateCode.i_getDealWFInfoSign);
			sendToBackgroud(msg);	
		}else{
			AppUtils.showToast("单位车辆不允许处理扣分。", false);
		}
	}
	public void getDealWFInfoSignFinished(ThreadMessage message) {
		// On success this switches from the first panel to the second. It requires
		// DataStore.getWfInfo() and CarSession.getCurrentCar() to be set by then.
		hideProgressDialog();
		// A false result leaves the first panel showing and only toasts.
		if (message.isBooleanData()) {//获取是否成功
			llDisposeOne.setVisibility(View.GONE);//隐藏第一屏
			llDisposeTwo.setVisibility(View.VISIBLE);//显示第二屏
			
			AppUtils.slideHorizontalOut(llDisposeOne, 1);
			AppUtils.slideHorizontalOut(llDisposeTwo, 0);

			tvJDSBH.setText("决定书编号:"+DataStore.getWfInfo().getJdsbh());
			tvCPHM.setText("车牌号码:"+CarSession.getCarPlate());
			tvDXHM.setText("短信已发送:"+CarSession.getCurrentCar().getMobile());
		} else {
			AppUtils.showToast("抱歉,违章处理操作失败,请重试", false);
		}
	}
	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// The handler gets message 1 after a 300 ms delay; cancelled or other results are ignored.
		if (resultCode == RESULT_OK && reqCode == 1) {
			new ViolationDisposeSignHandler(this).sendEmptyMessageDelayed(1, 300);
		}
		
	}
	
}
