/*
 * Sends debug messages to logcat only if AppUtils.isDebug() was true when this class loaded; the
 * flag is read once.
 */
package com.brirerel.surfingtrip.log;

import android.util.Log;

import com.brirerel.surfingtrip.util.AppUtils;

/**
 * 调试状态下，将log输出到控制台。debug = true 输出，否则关闭
 * 
 */
public class DebugLog {
	// 配置
	public static final String TAG = "COLog";
	private static final boolean ENABLED = AppUtils.isDebug();

	public static void debug(String tag, String message) {
		if (ENABLED) {
			Log.d(tag, message);
		}
	}
}
