/*
 * Keeps the application Context in a static field for code without one, and starts HttpService so
 * screen requests have a receiver.
 */
package com.brirerel.surfingtrip.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.brirerel.surfingtrip.net.HttpService;

/**
 * 应用入口: 保存全局 Context 并启动网络请求服务
 */
public class BaseApp extends Application {

	/**
	 * The application context, for code that has no Context of its own.
	 */
	public static Context AppContext;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the service starts: AppUtils and the parsers read AppContext, which stays
		// null until this line has run.
		AppContext = getApplicationContext();
		// HttpService's receiver is the only consumer of the screens' requests, so it runs before
		// the first screen sends one.
		startService(new Intent(this, HttpService.class));
	}
}
