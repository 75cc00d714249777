/*
 * Shows the violation held in CarSession as a two-step screen. Step one lists its details and a
 * button for the designated processing place. Step two holds a confirmation bar that states the
 * fine and points. isStepsTwo records which step is showing, and gotoBack and the Back key use it
 * either to return from step two to step one or to close the screen. A RESULT_OK return for
 * request code 1 ends this screen through finishOfResultOK.
 */
package com.brirerel.surfingtrip.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.doman.CarViolation;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

/**
 * 违章：违章处理1页
 */
public class HJ_ViolationDisposeOneActivity extends BaseActivity{
	
	private Button btnAddress;//执法单位指定违法处理地点
	private Button btnConfirm;//确定
	
	LinearLayout llStepsTwo,llStepsOne;//第一步，第二步所在视图
	/**
	 * gotoBack reads and clears this flag; while it is true, Back returns to step one instead of
	 * finishing the activity.
	 */
	boolean isStepsTwo = false;//当前所在第二步标识

	private LinearLayout  llConfirm;//第二步里面确认条
	ImageView ivConfirm;//确认状态
	/**
	 * Starts false each time the activity is created.
	 */
	boolean isConfirm = false;//确认状态
	
	private TextView tvConfirm,tvParkDispose;
	
	@Override
	protected void initViews() {
		setContentView(R.layout.hj_violation_dispose_activity_one);
		mTopBar.setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);
		
		if (CarSession.isSidewalkViolation()) {
			mTopBar.setTitle("人行道违章处理");
			mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_wzxx);
		}else {
			mTopBar.setTitle("交警违章处理");
			mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_jjwzxx);
		}
	
		//第一屏
		btnAddress = (Button)findViewById(R.id.btnAddress);//执法单位指定违法处理地点
		btnConfirm = (Button)findViewById(R.id.btnConfirm);//确定
		//第二屏
		llStepsOne = (LinearLayout)findViewById(R.id.llStepsOne);//第一步视图
		llStepsTwo = (LinearLayout)findViewById(R.id.llStepsTwo);//第二步视图
		llConfirm = (LinearLayout)findViewById(R.id.llConfirm);//确认条
		ivConfirm = (ImageView)findViewById(R.id.ivConfirm);//确认状态
		tvConfirm = (TextView)findViewById(R.id.tvConfirm);//确认金额
		
		tvParkDispose = (TextView)findViewById(R.id.tvParkDispose);
		// In sidewalk mode, every occurrence of the police-department wording in the step-one text
		// becomes the enforcement-bureau wording; otherwise tvParkDispose keeps its layout text.
		String strDispose = getString(R.string.park_Dispose_one);
		if (CarSession.isSidewalkViolation()) {
			strDispose = strDispose.replaceAll("交警部门", "执法局");
			tvParkDispose.setText(strDispose);
			btnAddress.setText("执法局指定违法处理点");
		}
		
		initCarVialation();
	}
	
	private void initCarVialation(){
		// With no current violation nothing is filled in and the layout's default texts stay; all
		// values come from the deal-list getters.
		CarViolation violation = CarSession.getCurrentViolation();
		if (AppUtils.isNotNull(violation)) {
			//进行显示
			TextView tvHPHM = (TextView)findViewById(R.id.tvHPHM);//号牌号码
			TextView tvCJJGMC = (TextView)findViewById(R.id.tvCJJGMC);//采集机关名称
			TextView tvWFDZ = (TextView)findViewById(R.id.tvWFDZ);//违法地点
			TextView tvWFXW = (TextView)findViewById(R.id.tvWFXW);//违法行为
			TextView tvWFSJ = (TextView)findViewById(R.id.tvWFSJ);//违法时间
			TextView tvFKJE = (TextView)findViewById(R.id.tvFKJE);;//罚款金额
			TextView tvWFJFS = (TextView)findViewById(R.id.tvWFJFS);;//违法扣分值
			TextView tvCLBJ = (TextView)findViewById(R.id.tvCLBJ);;//处理办结
			
			tvHPHM.setText(violation.getDeal_DealList_HPHM());
			tvCJJGMC.setText(violation.getDeal_DealList_CJJGMC());
			tvWFDZ.setText(violation.getDeal_DealList_WFDZ());
			tvWFXW.setText(violation.getDeal_DealList_WFXW());
			tvWFSJ.setText(violation.getDeal_DealList_WFSJ());
			tvFKJE.setText(violation.getDeal_DealList_FKJE());
			tvCLBJ.setText(violation.getDeal_DealList_CLBJ());
			String strWFJFS = violation.getDeal_DealList_WFJFS();
			// Points are optional: with blank WFJFS the points view keeps its layout text and the
			// confirmation shows only the fine. Example: fine "200" and points "3" give
			// "确认金额,合计200元,扣3分".
			if (AppUtils.isBlank(strWFJFS)) {
				tvConfirm.setText("确认金额,合计"+violation.getDeal_DealList_FKJE()+"元");
			}else {
				tvWFJFS.setText(strWFJFS);
				tvConfirm.setText("确认金额,合计"+violation.getDeal_DealList_FKJE()+"元"+",扣"+strWFJFS+"分");
			}
			
		}
	}


	@Override
	protected void initEvents() {
		mTopBar.getRightLayout().setOnClickListener(new ViolationDisposeBackClickListener(this));
		mTopBar.getRightButton().setOnClickListener(new ViolationDisposeBackButtonListener(this));
		//第一屏执法单位指定违法处理地点
		btnAddress.setOnClickListener(new ViolationDisposeAddressClickListener(this));
		//第一屏下一步
		btnConfirm.setOnClickListener(new ViolationDisposeNextClickListener(this));
		//第二屏确认条
		llConfirm.setOnClickListener(new ViolationDisposeConfirmToggleListener(this));
	}
	
	/**
	 * 跳转第一步
	 */
	final void gotoBack(){
		// From step one there is nothing to go back to, so the activity finishes.
		if (isStepsTwo) {
			isStepsTwo = false;
			
			//当前在第二步,显示第一步，隐藏第二步
			llStepsOne.setVisibility(View.VISIBLE);
			llStepsTwo.setVisibility(View.GONE);
			
			AppUtils.slideVerticalIn(llStepsOne, 0);
			AppUtils.slideVerticalIn(llStepsTwo, 1);
		}else {
			finish();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back presses skip super.onKeyDown and go to gotoBack; all other keys keep the default
		// handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){//返回
			gotoBack();
			return false;
		}else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// A cancelled result or another request code leaves this screen open.
		if (resultCode == RESULT_OK && reqCode == 1) {//处理完成关闭窗口
			finishOfResultOK();
		}
	}
}
