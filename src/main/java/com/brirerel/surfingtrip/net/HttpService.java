/*
 * A Service that listens for request broadcasts and reports finished requests to the UI. onCreate
 * registers HttpServiceReceiver for the send-to-service action and onDestroy unregisters it, so
 * requests are accepted only while the service lives. The receiver starts one HttpAsyncTask per
 * request, and that task calls the static receiveResult. receiveResult either dispatches a result
 * with no exception or maps the exception to an error string id. It then broadcasts the
 * ThreadMessage to the UI unless the message is marked as a thread.
 */
package com.brirerel.surfingtrip.net;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.IBinder;

import com.brirerel.surfingtrip.base.BaseApp;
import com.brirerel.surfingtrip.net.response.ResponseDispatcher;
import com.pubinfo.wenzt.R;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * 网络请求服务
 */
public class HttpService extends Service {

	public static final String TAG = "HttpService";

	public static final String INTENT_THREAD_MESSAGE = "intent_thread_message";
	public static final String INTENT_REVICE_UI = "intent_revice_ui";
	/** Signature permission the manifest declares and the app holds: before Android 13 the app's receivers take broadcasts only from holders. */
	public static final String PERMISSION_BROADCAST = "com.pubinfo.wenzt.permission.BROADCAST";

	private BroadcastReceiver broadcastReceiver = new HttpServiceReceiver(this);
	private IntentFilter intentFilter;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		intentFilter = new IntentFilter();
		intentFilter.addAction(getString(R.string.action_send_http_service));
		if (intentFilter != null && broadcastReceiver != null) {
			// From Android 13 the receiver is registered as not exported, so only this app's own
			// broadcasts reach it; earlier versions rely on the permission.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				this.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				this.registerReceiver(broadcastReceiver, intentFilter, PERMISSION_BROADCAST, null);
			}
		}
	}

	@Override
	public void onDestroy() {
		if (intentFilter != null && broadcastReceiver != null) {
			this.unregisterReceiver(broadcastReceiver);
		}
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * 线程执行完毕后，发送消息给UI
	 * 
	 * @param message
	 */
	public static void receiveResult(HttpReturnMessage message) {
		// The error id defaults to the network error string.
		int errorCode = R.string.error_netwokerror; 
		ThreadMessage resultThreadMessage = message.getThreadMessage();
		// Dispatch depends only on the absence of an exception, not on isSuccess.
		if (message != null && message.getResultException() == null) {// 执行成功
			ResponseDispatcher.dispatch(message);
		} else if (message.getResultException() != null) {
			Exception exception = message.getResultException();
			// Classes are compared exactly, so subclasses never match. A NoRouteToHostException,
			// although it is a SocketException, maps to the unknown-error string, as does the
			// HttpResponseException built for a non-200 status.
			if (exception.getClass() == SocketTimeoutException.class) {
				errorCode = R.string.error_servernotexist;
			} else if (exception.getClass() == ConnectException.class
					|| exception.getClass() == SocketException.class) { // 网络异常
				errorCode = R.string.error_netwokerror;
			} else if (exception.getClass() == ParserConfigurationException.class) {
				errorCode = R.string.error_xmlerror;
			} else if (exception.getClass() == SAXException.class) {
				errorCode = R.string.error_xmlerror;
			}else if (exception.getClass() == SQLiteException.class) {
				errorCode = R.string.error_sqliteerror;
			} else {
				errorCode = R.string.error_unknownerror;
			}
			resultThreadMessage.setErrorCode(errorCode);
		}

		// Thread messages get no broadcast; all others go out on the action_send_ui action with
		// the ThreadMessage under INTENT_REVICE_UI.
		if (!resultThreadMessage.isThread()) {// 通过广播发送消息
			Intent intent = new Intent(BaseApp.AppContext.getString(R.string.action_send_ui));
			intent.putExtra(INTENT_REVICE_UI,resultThreadMessage);
			BaseApp.AppContext.sendBroadcast(intent);
		}
	}

}
