/*
 * Entry point of the update flow. checkForUpdate records the running app's version, builds the
 * Handler and the update thread, and starts the thread only when a network is connected. With no
 * connection it moves on at once. The package-private fields are shared state: UpdateHandler and
 * the listeners read the version, replace the progress dialog, toggle the controller and notify
 * the thread. launchNextActivity is the common exit that starts the target activity and finishes
 * the caller.
 */
package com.solvefen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.io.File;

public class UpdateManager {
	
	/**
	 * UpdateHandler switches on these what values, one case each, so they must stay distinct.
	 */
	public static final int MSG_INSTALL_APK = 0x0ABCD001;//安装下载完成的apk
	public static final int MSG_PROGRESS = 0x0ABCD002;//更新下载apk进度
	public static final int MSG_NO_SDCARD = 0x0ABCD003;//通知无SD卡
	public static final int MSG_OPTIONAL_UPDATE = 0x0ABCD004;
	public static final int MSG_START_DOWNLOAD = 0x0ABCD005;
	public static final int MSG_WAIT_AND_LAUNCH = 0x0ABCD006;
	public static final int MSG_NETWORK_ERROR = 0x0ABCD007;
	public static final int MSG_UPDATE_FAILED = 0x0ABCD008;
	public static final int MSG_SERVER_TIMEOUT = 0x0ABCD009;
	public static final int MSG_UPDATE_AVAILABLE = 0x0ABCD00A;
	public static final int MSG_LOW_STORAGE = 0x0ABCD00B;
	
	public static int updateSequence = 0;
	
	ProgressDialog progressDialog = null;
	Thread updateThread = null;
	UpdateController updateController = null;
	
	PackageManager packageManager = null;
	/**
	 * These stay 0 and empty if the package lookup below fails; UpdateHandler compares them with
	 * the downloaded archive's values.
	 */
	int versionCode = 0;
	String versionName = "";
	
	//启动该检查更新的Activity
	Activity activity = null;
	
	//更新完成后，目标Activity
	private Class<?> targetActivity = null;
	
	public UpdateManager(Activity activity, Class<?> target){
		this.activity = activity;
		this.targetActivity = target;
	}
	
	/**
	 * Must run on a thread with a Looper, because Handler(Callback) binds to the calling thread's
	 * looper; UpdateHandler's dialogs are then shown there.
	 */
	public void checkForUpdate(){
		
		//处理各种异常消息的Handler
		Handler handler = new Handler(new UpdateHandler(this));
		
		//创建apk被下载到的缓存目录(MODE_PRIVATE: MODE_WORLD_READABLE throws SecurityException from API 24)
		File apkDir = activity.getDir("apk_catch", Context.MODE_PRIVATE);
		
		//和PackageManager相关的3个变量。
		packageManager = activity.getPackageManager();
		try {
			PackageInfo pi = packageManager.getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
			versionCode = pi.versionCode;
			versionName = pi.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		
		//检查是否有新版本应用的手机更新线程
		updateThread = new UpdateThread(this, handler, apkDir);
				
		//检测当前网络是否可用
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);   
		// getActiveNetworkInfo returns null when there is no active network, hence the null check
		// before isConnected.
		NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
		if (activeNetInfo != null && activeNetInfo.isConnected()) {
			// The dialog is shown before the thread starts, so later messages find a dialog to
			// dismiss or replace.
			progressDialog = ProgressDialog.show(activity, "请稍等", "正在获取更新信息。。。");   
		    progressDialog.setCancelable(false);
		    updateThread.start();
		}else{
			// Without a connection no update is tried, and the app proceeds directly.
			launchNextActivity();
		}
	}
	
	/**
	 * Shared exit for every skip, failure and up-to-date path.
	 */
	final void launchNextActivity(){
		if( progressDialog != null){
			// Dismissed first so the dialog does not outlive the activity that is about to finish.
			progressDialog.dismiss();
		}
		Intent intent = new Intent();
		intent.setClass(activity, targetActivity);
		activity.startActivity(intent);
		// Finishing removes the checking activity, so back does not return to it.
		activity.finish();
	}

	
}
