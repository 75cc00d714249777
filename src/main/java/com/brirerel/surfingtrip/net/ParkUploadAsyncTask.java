/*
 * Uploads a file with location, two mobile values, an index and a time through
 * ApiRequestFactory.uploadSspFile off the main thread. It then broadcasts whether the upload
 * succeeded straight to the UI, bypassing HttpService.receiveResult. The inputs come from the
 * constructor, not from the arguments to execute.
 */
package com.brirerel.surfingtrip.net;

import android.content.Intent;
import android.os.AsyncTask;

import com.brirerel.surfingtrip.base.BaseApp;
import com.brirerel.surfingtrip.net.dispatch.ApiRequestFactory;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

/**
 * 图片上传异步任务
 * 
 */
public class ParkUploadAsyncTask extends AsyncTask<String, Integer, String> {

	private String fileName;
	private String longitude;
	private String latitude;
	private String mobile1;
	private String mobile2;
	private String index;
	private String time;
	public ParkUploadAsyncTask(String fileName,String longitude,String latitude,String mobile1,String mobile2,String index,String time) {
		this.fileName = fileName;
		this.longitude = longitude;
		this.latitude = latitude;
		this.mobile1 = mobile1;
		this.mobile2 = mobile2;
		this.index = index;
		this.time = time;
	}

	@Override
	protected String doInBackground(String... params) {
		// Any exception is printed, and the task returns null.
		String json = null;
		try {
			json = ApiRequestFactory.uploadSspFile(fileName,
					longitude, latitude,
					mobile1,mobile2,index,time);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// Success means AppUtils.isBlank rejects the returned text. The flag rides on a
		// ThreadMessage under the imageisUploadSuccess name and the i_basedate_state code, and is
		// sent on action_send_ui.
		ThreadMessage message = ThreadMessage.createThreadMessage("imageisUploadSuccess",OperateCode.i_basedate_state);
		if (!AppUtils.isBlank(result)) {
			message.setBooleanData(true);
		} else {
			message.setBooleanData(false);
		}
		Intent intent = new Intent(BaseApp.AppContext.getString(R.string.action_send_ui));
		intent.putExtra(HttpService.INTENT_REVICE_UI, message);
		BaseApp.AppContext.sendBroadcast(intent);
	}
}
