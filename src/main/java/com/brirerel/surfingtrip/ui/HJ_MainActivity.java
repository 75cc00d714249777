/*
 * Home screen: a scrollable grid of tile buttons, each opening a feature through its own listener
 * class that is given this activity. initViews finds and styles the tiles, installs a process-wide
 * crash handler and applies the saved background. initEvents wires the tiles, the option button,
 * the scroll buttons and the weather view. Row heights depend on the scroll view's measured size,
 * so they are set on the first window focus change. onResume reapplies the background only when
 * isOption is set, and the back key opens an exit confirmation dialog.
 */
package com.brirerel.surfingtrip.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.crash.CrashHandler;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.MyWeather;
import com.brirerel.surfingtrip.view.win8Button;
import com.brirerel.surfingtrip.view.win8Button.ButtonColor;
import com.brirerel.surfingtrip.view.win8Button.ButtonSide;
import com.pubinfo.wenzt.R;

/**
 * 客户端首页
 */
@SuppressLint("HandlerLeak")
public class HJ_MainActivity extends BaseActivity {

	public static final String IMAGES = "2,4,5,6,8";

	/**
	 * Guards initLinearLayout so that row sizing happens once, even though window focus changes
	 * many times.
	 */
	private boolean isFirstCreat = true;

	// 视图
	private RelativeLayout rlMainTwo;
	/**
	 * Tiles are custom win8Button views; initViews sets each one's color, icon, label and side.
	 */
	private win8Button wbtnLKSP, wbtnCLCX, wbtnCGWZKSCL, wbtnJJWZKSCL, wbtnJSZXXCX, wbtnSGCL, wbtnTCYD, wbtnJYZD;
	private win8Button wbtnSSPP, wbtnWDLX, wbtnSSBZ, wbtnGGZXC, wbtnHYFX, wbtnWZJF;
	private Button btnOption;

	// 天气控件
	private MyWeather lmyWrather;

	// 滑动窗体
	ScrollView svMainKFull;
	// 下滑,上滑
	private Button btnMainUp, btnMainDown;

	/**
	 * When true, the next onResume reapplies the background and resets the flag to false, so each
	 * request is handled once.
	 */
	boolean isOption = false;

	private void initLinearLayout() {
		if (isFirstCreat) {
			isFirstCreat = false;

			// Looks up its own local reference to the scroll view rather than using the field;
			// both refer to the same layout view.
			ScrollView svMainKFull = (ScrollView) findViewById(R.id.svMainKFull);
			LinearLayout llMainOne = (LinearLayout) findViewById(R.id.llMainOne);
			LinearLayout llMainTwo = (LinearLayout) findViewById(R.id.llMainTwo);
			LinearLayout llMainThree = (LinearLayout) findViewById(R.id.llMainThree);
			LinearLayout llMainFour = (LinearLayout) findViewById(R.id.llMainFour);
			LinearLayout llMainFive = (LinearLayout) findViewById(R.id.llMainFive);
			LinearLayout llMainSix = (LinearLayout) findViewById(R.id.llMainSix);
			LinearLayout llMainSeven = (LinearLayout) findViewById(R.id.llMainSeven);

			// 移动滚动条到顶部
			svMainKFull.scrollTo(0, 0);

			// Splits the scroll view's height, less 8 dp, into thirds; for example, a height of
			// 1200 px with 8 dp = 16 px gives (1200 - 16) / 3 = 394 px, and integer division drops
			// the remainder.
			int height = (svMainKFull.getHeight() - AppUtils.dpToPx(8.0F)) / 3;
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height);
			// One params object with a 5 px top margin is shared by all seven rows, so every row
			// gets the same height and gap.
			lp.setMargins(0, 5, 0, 0);
			llMainOne.setLayoutParams(lp);
			llMainTwo.setLayoutParams(lp);
			llMainThree.setLayoutParams(lp);
			llMainFour.setLayoutParams(lp);
			llMainFive.setLayoutParams(lp);
			llMainSix.setLayoutParams(lp);
			llMainSeven.setLayoutParams(lp);

			// 设置消息条的根据窗口变化
			lmyWrather.setNoticeWidth(svMainKFull.getWidth());
		}
	}

	int svRange = 0;

	/**
	 * Activity 执行前，初始化视图
	 */
	@Override
	protected void initViews() {
		setContentView(R.layout.hj_main_activity);
		// 无top bar
		mTopBar.setVisibility(View.GONE);
		mBottombar.setVisibility(View.GONE);
		// 设置自设Crash查看异常
		Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());

		rlMainTwo = (RelativeLayout) findViewById(R.id.rlMainTwo);

		wbtnLKSP = (win8Button) findViewById(R.id.wbtnLKSP);
		wbtnLKSP.setupButton(ButtonColor.BLUE, R.drawable.main_win8btn_ico_vido, "路况视频", ButtonSide.LEFT);

		wbtnCLCX = (win8Button) findViewById(R.id.wbtnCLCX);
		wbtnCLCX.setupButton(ButtonColor.ORANGE, R.drawable.main_win8btn_ico_clcx, "车辆查询", ButtonSide.RIGHT);

		wbtnSGCL = (win8Button) findViewById(R.id.wbtnSGCL);
		wbtnSGCL.setupButton(ButtonColor.GREEN, R.drawable.main_win8btn_ico_sgcl, "事故处理", ButtonSide.LEFT);

		wbtnCGWZKSCL = (win8Button) findViewById(R.id.wbtnCGWZKSCL);
		wbtnCGWZKSCL.setupButton(ButtonColor.BLUE, R.drawable.main_win8btn_ico_wzxx, "人行道违章处理", ButtonSide.RIGHT);
		// Only this tile is given the new-feature hint.
		wbtnCGWZKSCL.showNewFeatureHint();

		wbtnJJWZKSCL = (win8Button) findViewById(R.id.wbtnJJWZKSCL);
		wbtnJJWZKSCL.setupButton(ButtonColor.BLUE, R.drawable.main_win8btn_ico_jjwzxx, "交警违章处理", ButtonSide.LEFT);

		wbtnJSZXXCX = (win8Button) findViewById(R.id.wbtnJSZXXCX);
		wbtnJSZXXCX.setupButton(ButtonColor.BLUE, R.drawable.main_win8btn_ico_wzjfcl, "驾驶证信息查询", ButtonSide.RIGHT);

		wbtnWZJF = (win8Button) findViewById(R.id.wbtnWZJF);
		wbtnWZJF.setupButton(ButtonColor.YELLOW, R.drawable.main_win8btn_ico_wzjf, "违章缴费", ButtonSide.RIGHT);

		wbtnTCYD = (win8Button) findViewById(R.id.wbtnTCYD);
		wbtnTCYD.setupButton(ButtonColor.ORANGE, R.drawable.main_win8btn_ico_youdao, "停车诱导", ButtonSide.LEFT);

		wbtnGGZXC = (win8Button) findViewById(R.id.wbtnGGZXC);
		wbtnGGZXC.setupButton(ButtonColor.BLUE, R.drawable.main_win8btn_ico_ggzxc, "公共自行车", ButtonSide.LEFT);

		wbtnHYFX = (win8Button) findViewById(R.id.wbtnHYFX);
		wbtnHYFX.setupButton(ButtonColor.YELLOW, R.drawable.main_win8btn_ico_fenxiang, "好友分享", ButtonSide.LEFT);

		wbtnSSPP = (win8Button) findViewById(R.id.wbtnSSPP);
		wbtnSSPP.setupButton(ButtonColor.BLUE, R.drawable.main_win8btn_ico_sspp, "随手拍拍", ButtonSide.RIGHT);

		wbtnJYZD = (win8Button) findViewById(R.id.wbtnJYZD);
		wbtnJYZD.setupButton(ButtonColor.GREEN, R.drawable.main_win8btn_ico_jyzd, "加油站点", ButtonSide.RIGHT);

		wbtnWDLX = (win8Button) findViewById(R.id.wbtnWDLX);
		wbtnWDLX.setupButton(ButtonColor.BLUE, R.drawable.main_win8btn_ico_xl, "我的路线", ButtonSide.LEFT);

		wbtnSSBZ = (win8Button) findViewById(R.id.wbtnSSBZ);
		wbtnSSBZ.setupButton(ButtonColor.ORANGE, R.drawable.main_win8btn_ico_xxhd, "使用帮助", ButtonSide.RIGHT);

		btnOption = (Button) findViewById(R.id.btnOption);

		lmyWrather = (MyWeather) findViewById(R.id.lmyWrather);

		btnMainUp = (Button) findViewById(R.id.btnMainUp);
		btnMainDown = (Button) findViewById(R.id.btnMainDown);
		svMainKFull = (ScrollView) findViewById(R.id.svMainKFull);

		TextView tvVersionCode = (TextView) findViewById(R.id.tvVersionCode);
		// Shows the version name and version code joined by a dot after the label.
		tvVersionCode.setText("版本:" + AppUtils.getVersionName() + "." + AppUtils.getVersionCode());

		setrlBackground();
	}

	/**
	 * Activity 执行后 初始化事件
	 */
	@Override
	protected void initEvents() {
		// Each listener is constructed with this activity, which gives it access to the screen's
		// state and methods.
		wbtnLKSP.setOnClickListener(new MainRoadVideoClickListener(this));
		wbtnCLCX.setOnClickListener(new MainCarSearchClickListener(this));
		wbtnCGWZKSCL.setOnClickListener(new MainSidewalkViolationClickListener(this));
		wbtnJJWZKSCL.setOnClickListener(new MainPoliceViolationClickListener(this));
		wbtnJSZXXCX.setOnClickListener(new MainTravelSearchClickListener(this));
		wbtnSGCL.setOnClickListener(new MainParkAccidentClickListener(this));
		wbtnGGZXC.setOnClickListener(new MainBikeClickListener(this));
		wbtnJYZD.setOnClickListener(new MainStationClickListener(this));
		wbtnSSPP.setOnClickListener(new PhotographClickListener(this));
		btnOption.setOnClickListener(new OptionClickListener(this));
		wbtnHYFX.setOnClickListener(new ShareClickListener(this));
		wbtnWZJF.setOnClickListener(new PaymentClickListener(this));
		btnMainUp.setOnClickListener(new ScrollUpClickListener(this));
		btnMainDown.setOnClickListener(new ScrollDownClickListener(this));
		wbtnSSBZ.setOnClickListener(new HelpClickListener(this));
		wbtnWDLX.setOnClickListener(new MainCollectClickListener(this));
		wbtnTCYD.setOnClickListener(new MainInduceClickListener(this));
		lmyWrather.setOnClickListener(new MainWeatherClickListener(this));
	}

	private void setrlBackground() {
		// 加载背景图片和背景文字颜色
		String bk = AppUtils.getPreference("BackGroundOption");
		// bk is a zero-based option code: "2" selects drawable bg_main_03 and is also passed to
		// the weather view for its text color. The name is always bg_main_0 followed by code+1.
		// When nothing is saved, the background is white and the text color code is "-1".
		if (!AppUtils.isBlank(bk)) {
			lmyWrather.setTextColorByCode(bk);
			String bgname = "bg_main_0" + (Integer.valueOf(bk) + 1);
			rlMainTwo.setBackgroundResource(AppUtils.getDrawableId(bgname));
		} else {
			// 默认背景颜色
			rlMainTwo.setBackgroundColor(Color.WHITE);
			lmyWrather.setTextColorByCode("-1");
		}
	}

	/**
	 * 程序恢复时
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (isOption) {
			isOption = false;
			// 加载背景图片和背景文字颜色
			setrlBackground();
		}
	}

	/**
	 * 程序销毁时
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 程序获取焦点时
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus changes arrive after the window has been laid out, so the scroll view reports real
		// sizes here; before layout, its height would be 0.
		initLinearLayout();
	}

	/**
	 * 退出确认对话框的按钮监听
	 */
	DialogInterface.OnClickListener listener = new ExitDialogListener(this);

	/* 捕获按下返回键的动作 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key returns false and super.onKeyDown is never called. Back only opens this
		// dialog, and what each button does is left to ExitDialogListener.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			dialog.setTitle("提示");
			dialog.setMessage("确定要退出吗");

			// Both buttons use the same listener, so it must tell them apart by the which
			// argument: setButton sets the positive button and setButton2 the negative one.
			dialog.setButton("确定", listener);
			dialog.setButton2("取消", listener);

			dialog.show();
		}
		return false;
	}

}
