/*
 * Turns each request broadcast into a running HttpAsyncTask, using RequestDispatcher to build the
 * HttpRequest from the ThreadMessage extra.
 */
package com.brirerel.surfingtrip.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brirerel.surfingtrip.net.dispatch.RequestDispatcher;
import com.pubinfo.wenzt.R;

/**
 * 获取请求消息广播器
 */
class HttpServiceReceiver extends BroadcastReceiver {
	final HttpService service;

	HttpServiceReceiver(HttpService httpService) {
		this.service = httpService;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// The action is checked again even though the filter already limits it; broadcasts without
		// a ThreadMessage are ignored.
		if (service.getString(R.string.action_send_http_service).equals(action)) {
			ThreadMessage threadMessage = intent.getParcelableExtra(HttpService.INTENT_THREAD_MESSAGE);
			if (threadMessage != null) {
				HttpRequest httpRequest = RequestDispatcher.dispatch(threadMessage);
				// A new task is created for each broadcast, since an AsyncTask instance can run
				// only once.
				HttpAsyncTask httpAsyncTask = new HttpAsyncTask();
				httpAsyncTask.execute(httpRequest);
			}
		}
	}
}
