/*
 * Runs the startup sequence behind a spinning loading image. It checks the network first, then
 * chains background steps for the update check, weather, video ads, the guide ad and registration
 * status. Each request is a ThreadMessage sent through sendToBackgroud, whose first argument
 * matches the name of the public method that handles its result, such as getWeatherFinished. Each
 * handler starts the next request, so the order is fixed. A failed ad load only shows a toast and
 * does not stop the chain, while weather is retried before an error dialog appears. The sequence
 * ends by handing the registration result to WelcomeNavigateHandler.
 */
package com.brirerel.surfingtrip.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.AccountDataHolder;
import com.brirerel.surfingtrip.data.AdRepository;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.update.AppUpdater;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.util.TrafficMonitor;
import com.pubinfo.wenzt.R;

/**
 * 欢迎界面
 */
@SuppressLint({"HandlerLeak"})
public class HJ_WelcomeActivity extends BaseActivity {

	private ImageView ivLoading;

	// Counts the weather retries already made. Because getWeatherFinished retries only while this
	// is below 3, at most four weather requests are sent.
	private int count = 0;

	@Override
	protected void initViews() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.hj_welcome_activity);
		mTopBar.setVisibility(View.GONE);
		mBottombar.setVisibility(View.GONE);
		ivLoading = (ImageView) findViewById(R.id.ivLoading);
		Animation rotateLoading = AnimationUtils.loadAnimation(
				BaseActivity.currentActivity, R.anim.rotate_loading);
		ivLoading.startAnimation(rotateLoading);

		if (AppUtils.isDebug()) {
			AppUtils.showToast("内网测试模式!", true);
		}

		isLinkedNetWork();
	}

	// With no network, a dialog appears whose buttons are handled by WelcomeExitDialogListener and
	// WelcomeNetworkSettingsListener, and the startup chain does not begin. Otherwise the one-time
	// setup runs and the first step is scheduled.
	private void isLinkedNetWork() {
		if (!AppUtils.isNetworkConnected()) {
			new AlertDialog.Builder(this)
					.setTitle("错误")
					.setMessage("请先打开网络连接!")
					.setNegativeButton("取消",
							new WelcomeExitDialogListener(this))
					.setPositiveButton("确定",
							new WelcomeNetworkSettingsListener(this)).show();
		} else {
			// 初始化TrafficMonitor类
			if (AppUtils.isBlank(AppUtils.getPreference(TrafficMonitor.KEY_FLOW_BASE_JS))) {
				TrafficMonitor.resetAll();
			}
			// 日志发送
			String s = AppUtils.getPreference("Error_Log");
			// A stored error log is queued for sending and the preference is cleared right away,
			// so the same log is not queued again on a later launch.
			if (!AppUtils.isBlank(s)) {
				ThreadMessage tm = ThreadMessage.createThreadMessage("", OperateCode.i_setWriteLog);
				tm.setStringData1(s);
				sendToBackgroud(tm);
				AppUtils.putPreference("Error_Log", "");
			}
			
			Handler handler = new WelcomeUpdateHandler(this);
			// The first step runs 100 ms later through WelcomeUpdateHandler instead of inside
			// initViews.
			handler.sendEmptyMessageDelayed(1, 100L);
		}
	}

	// The chain moves on to the weather request only when no update is needed; otherwise
	// checkUpdate takes over and getWeather is not called here.
	public void getUpdate(ThreadMessage tm) {
		AppUpdater updater = new AppUpdater(this);
		if (updater.needUpdate()) {
			updater.checkUpdate();
		} else {
			getWeather();
		}
	}

	/**
	 * 获取天气信息
	 */
	private void getWeather() {
		ThreadMessage tm = ThreadMessage.createThreadMessage("getWeatherFinished",
				OperateCode.i_getWeather);
		sendToBackgroud(tm);
	}

	// Example: with no weather data, count goes 0→1, 1→2 and 2→3 across three re-requests. On the
	// fourth empty result the error dialog shows, and the chain still goes on to getAd.
	public void getWeatherFinished(ThreadMessage tm) {
		if (AdRepository.getWeathers() == null) {
			if (count < 3) {
				count++;
				getWeather();
				return;
			}
			AppUtils.showErrorDialog("天气数据加载失败!");
		}

		getAd();
	}

	/**
	 * 获取广告数据
	 */
	private void getAd() {
		ThreadMessage tm = ThreadMessage.createThreadMessage("getAdFinished", OperateCode.i_getAd);
		sendToBackgroud(tm);
	}

	// A missing video ad list only produces a toast; the guide ad request follows either way.
	public void getAdFinished(ThreadMessage tm) {
		if (!AppUtils.isNotNull(AdRepository.getVideoAds())) {
			AppUtils.showToast("广告数据获取失败!", false);
		}
		getFirstAd();
	}

	/**
	 * 获取引导页广告
	 */
	private void getFirstAd() {
		ThreadMessage tm = ThreadMessage.createThreadMessage("getFirstAdFinished",
				OperateCode.i_getFirstAd);
		sendToBackgroud(tm);
	}

	public void getFirstAdFinished(ThreadMessage tm) {
		// The flag starts true and is cleared only when the extra video ads are missing.
		isHaveFirstAd = true;
		if (!AppUtils.isNotNull(AdRepository.getVideoAdsExtra())) {
			AppUtils.showToast("引导广告获取失败!", false);
			isHaveFirstAd = false;
		}
		isUserRegister();
	}

	/**
	 * 查询用户信息是否已经注册
	 */
	private void isUserRegister() {
		// A blank subscriber ID skips the server lookup and counts as registered. An account
		// already marked registered also goes straight on, so the ID is sent for checking only in
		// the remaining case.
		String subscriberId = AppUtils.getSubscriberId();
		if (AppUtils.isBlank(subscriberId)) {
			AccountDataHolder.setRegistered(true);
			goToMainActivity(true);
			return;
		}
		if (AccountDataHolder.isRegistered()) {
			AccountDataHolder.setRegistered(true);
			goToMainActivity(true);
		} else {
			ThreadMessage tm = ThreadMessage.createThreadMessage("isUserRegisterFinished",
					OperateCode.i_isUserRegister);
			tm.setStringData1(subscriberId);
			sendToBackgroud(tm);
		}
	}

	// Reads the result from AccountDataHolder, not from tm, and sets the stored flag to match the
	// branch taken.
	public void isUserRegisterFinished(ThreadMessage tm) {
		if (AccountDataHolder.isRegistered()) {
			AccountDataHolder.setRegistered(true);
			goToMainActivity(true);
		} else {
			AccountDataHolder.setRegistered(false);
			goToMainActivity(false);
		}
	}

	private void goToMainActivity(boolean hasRegister) {
		// FLAG_FULLSCREEN is the mask, so only that bit changes. The flags value does not include
		// it, so fullscreen is cleared.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// On a first run, BackGroundOption defaults to "0", the index of the first row in the
		// option list.
		if (AppUtils.isBlank(AppUtils.getPreference("BackGroundOption"))) {
			AppUtils.putPreference("BackGroundOption", "0");
		}
		Handler handler = new WelcomeNavigateHandler(this, hasRegister);
		// Navigation waits 500 ms and hands the registration result to WelcomeNavigateHandler.
		handler.sendEmptyMessageDelayed(1, 500L);
	}

	// Package-visible flag set by getFirstAdFinished; it is true only when the guide ad data was
	// loaded.
	boolean isHaveFirstAd;

	@Override
	protected void initEvents() {
	}

}
