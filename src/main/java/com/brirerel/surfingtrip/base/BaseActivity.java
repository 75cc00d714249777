/*
 * Base for the app's screens: onCreate hides the title and keyboard, builds the reply filter,
 * installs the base_activity frame of top bar, content area and bottom bar, then lets the subclass
 * fill it through initViews and initEvents. Requests leave through sendToBackgroud as a broadcast
 * carrying a ThreadMessage. Replies arrive through ServiceUiReceiver, registered only while
 * resumed, at receiveFromService, which toasts errors or calls back a method named in the message.
 * One progress dialog at a time is guarded by isLoading.
 */
package com.brirerel.surfingtrip.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.brirerel.surfingtrip.net.HttpService;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.BottomBar;
import com.brirerel.surfingtrip.view.TopBar;
import com.pubinfo.wenzt.R;

import java.lang.reflect.Method;

/*
 * CO管理中心基类Activity
 */
public abstract class BaseActivity extends Activity {
	protected BottomBar mBottombar;
	protected LinearLayout mBaseLayout;
	public TopBar mTopBar;

	/**
	 * Static and set in both onCreate and onResume, so it names the last created or resumed
	 * screen; showProgressDialog builds its dialog on it rather than on this.
	 */
	public static BaseActivity currentActivity;
	
	private IntentFilter mInentFilter;// Service的Intent过滤器

	protected ProgressDialog mProgressDialog;// 进度对话框

	/**
	 * True between a touch's ACTION_DOWN and ACTION_UP as seen by dispatchTouchEvent; volatile so
	 * other threads calling isFingerDown() see the latest value.
	 */
	private volatile boolean isFingerDown;

	private ProgressDialog progressDialog;

	/**
	 * Guard for showProgressDialog: while true, further calls return at once; loading() sets it
	 * without any dialog, and only hideProgressDialog clears it.
	 */
	private volatile boolean isLoading;

	public static final int MENU_ABOUT = 0;// 菜单:关于项
	public static final int MENU_FLUSH = 1;// 菜单:刷新项
	public static final int MENU_QUIT = 2;// 菜单:退出项

	private BroadcastReceiver broadcastReceiverFromService = new ServiceUiReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is set, so this has to run ahead of
		// initBaseData's setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去标题
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);// 默认隐藏输入法
		currentActivity = this;

		String title = (String) getTitle();
		if (TextUtils.isEmpty(title) || getString(R.string.app_name).equals(title)) {
			String className = getClass().getSimpleName();
		}

		isFingerDown = false;
		
		// Builds the filter that onResume and onPause test; without it the reply receiver is never
		// registered.
		registerCOBroadcastToUI();// 注册信息更新

		// Order matters: the frame and mBaseLayout must exist before initViews, because a
		// subclass's setContentView inflates into mBaseLayout.
		initBaseData();
		initViews();
		initEvents();
	}

	private void initBaseData() {
		// Calls the superclass version, since this class's own setContentView inflates into
		// mBaseLayout, which is still null at this point.
		super.setContentView(R.layout.base_activity);

		mTopBar = (TopBar) findViewById(R.id.tbTop);
		this.mTopBar.getRightButton().setVisibility(View.VISIBLE);// 默认返回按钮可见
		this.mTopBar.getRightButton().setOnClickListener(new TopBarBackListener(this));
		this.mTopBar.getRightLayout().setOnClickListener(new TopBarCloseListener(this));
		mBaseLayout = (LinearLayout) findViewById(R.id.content);

		mBottombar = (BottomBar) findViewById(R.id.tbBottom);
		mBottombar.getContactsButton().setOnClickListener(new BottomBarFirstListener(this));
		mBottombar.getInformButton().setOnClickListener(new BottomBarSecondListener(this));
		mBottombar.getAdminButton().setOnClickListener(new BottomBarThirdListener(this));
		mBottombar.getRenovateButton().setOnClickListener(new BottomBarFourthListener(this));
		mBottombar.getParkButton().setOnClickListener(new BottomBarFifthListener(this));
	}

	@Override
	public void setContentView(int layoutResID) {
		// Inflates with mBaseLayout as root, so the subclass layout is added inside the frame and
		// the bars stay; valid only once initBaseData has set mBaseLayout.
		LayoutInflater.from(this).inflate(layoutResID, mBaseLayout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		currentActivity = this;
		// Registered here and unregistered in onPause under the same condition, so only the
		// resumed activity receives replies and each unregister matches a register. From Android
		// 13 the flag keeps broadcasts from other apps out; before it, the app's signature permission.
		if (mInentFilter != null && broadcastReceiverFromService != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				this.registerReceiver(broadcastReceiverFromService, mInentFilter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				this.registerReceiver(broadcastReceiverFromService, mInentFilter, HttpService.PERMISSION_BROADCAST, null);
			}
			// 注册接收Service传回来的消息
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mInentFilter != null && broadcastReceiverFromService != null) {
			unregisterReceiver(broadcastReceiverFromService);
		}
	}

	/**
	 * The default returns true, showing the menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * 点了菜单的反应
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		return true;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Service准备好的数据更新到UI，返回终端
	 */
	protected void receiveFromService(ThreadMessage msg) {
		int code = msg.getErrorCode();
		// A positive code is a string resource id for the message; hiding the dialog also clears
		// isLoading, and a subclass's isOperateError returning true suppresses the toast.
		if (code > 0) {
			this.hideProgressDialog();
			if (!isOperateError(msg)) {
				AppUtils.showToast(this.getString(code), false);
			}
		} else {
			// getMethod finds only public methods taking exactly one ThreadMessage, so reply
			// callbacks must be public; with no match nothing is called, and the dialog is left
			// for the callback to hide.
			String methodName = msg.getRetunaMethodName();
			Method method = null;
			try {
				method = getClass().getMethod(methodName, ThreadMessage.class);
			} catch (Exception ex) {
			}
			try {
				if (method != null) {
					method.invoke(this, msg);
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * 发送给Service处理 异步 msg.methodName 指定的method
	 */
	public void sendToBackgroud(ThreadMessage msg) {
		// Broadcast through the application context, carrying the message and the send time in
		// epoch milliseconds; the keyboard is hidden before sending.
		Intent intent = new Intent(this.getString(R.string.action_send_http_service));
		intent.putExtra(HttpService.INTENT_THREAD_MESSAGE, msg);
		intent.putExtra("current_time", System.currentTimeMillis());
		AppUtils.hideKeyboard();
		this.getApplicationContext().sendBroadcast(intent);
	}

	/**
	 * 错误报告特殊处理，子类可重写
	 */
	protected boolean isOperateError(ThreadMessage msg) {
		return false;
	}

	/**
	 * 初始化组建
	 */
	protected abstract void initViews();

	/**
	 * 监听各个组建
	 */
	protected abstract void initEvents();

	/**
	 * Public with a single View parameter, the signature a layout's android:onClick attribute
	 * needs.
	 */
	public void onClickBackBtn(View v) {
		finish();
	}

	/**
	 * 跳转到某个Activity带切换动画
	 */
	public void startCOActivity(Class<?> clz) {
		Intent intent = new Intent(this, clz);
		this.startActivity(intent);
		this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/**
	 * 跳转到某个Activity带切换动画
	 */
	public void startCOActivity(Class<?> clz, String param, int value) {
		Intent intent = new Intent(this, clz);
		// These overloads differ only in the extra's type; the started screen reads it under param
		// with getIntExtra or getStringExtra.
		intent.putExtra(param, value);
		this.startActivity(intent);
		this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/**
	 * 跳转到某个Activity带切换动画
	 */
	public void startCOActivity(Class<?> clz, String param, String value) {
		Intent intent = new Intent(this, clz);
		intent.putExtra(param, value);
		this.startActivity(intent);
		this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	public void finishOfResultOK() {
		setResult(Activity.RESULT_OK, new Intent());
		finish();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		final int action = ev.getAction();
		// Secondary-pointer actions match neither constant and leave the flag unchanged.
		if (action == MotionEvent.ACTION_DOWN) {
			this.isFingerDown = true;
		} else if (action == MotionEvent.ACTION_UP) {
			this.isFingerDown = false;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	public void registerCOBroadcastToUI() {
		mInentFilter = new IntentFilter();
		mInentFilter.addAction(this.getString(R.string.action_send_ui));
	}

	public boolean isFingerDown() {
		return this.isFingerDown;
	}

	public void showProgressDialog(int messageId) {
		if (isLoading)
			return;

		// Drops any leftover dialog first; that also resets isLoading, so the flag is set after
		// this call.
		hideProgressDialog();
		isLoading = true;
		// Indeterminate with an empty title; the next two lines let the back key cancel it while
		// outside touches do not.
		this.progressDialog = ProgressDialog.show(BaseActivity.currentActivity, "", BaseActivity.currentActivity.getString(messageId),
				true);
		this.progressDialog.setCancelable(true);
		this.progressDialog.setCanceledOnTouchOutside(false);
	}

	public void loading() {
		isLoading = true;
	}

	public boolean isLoading() {
		return isLoading;
	}

	public void hideProgressDialog() {
		// Exceptions from dismiss are ignored so the reference and isLoading are still reset.
		if (progressDialog != null) {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}
			progressDialog = null;
		}
		isLoading = false;
	}
}
