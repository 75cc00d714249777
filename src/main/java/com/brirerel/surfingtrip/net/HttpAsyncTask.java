/*
 * Runs one network request off the main thread and hands its outcome back to HttpService.
 * doInBackground takes the first HttpRequest, copies its ThreadMessage onto a fresh
 * HttpReturnMessage, and routes by method. GET goes to getContent, which uses HttpURLConnection
 * with a query string. POST goes to postContent, which uses the Apache client with a form body.
 * Both helpers store failures on the message instead of throwing, so the task always returns a
 * message, and onPostExecute passes it to HttpService.receiveResult on the main thread.
 */
package com.brirerel.surfingtrip.net;

import android.os.AsyncTask;
import android.os.Build;

import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.util.TrafficMonitor;
import com.pubinfo.wenzt.R;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpAsyncTask extends AsyncTask<HttpRequest, Integer, HttpReturnMessage> {

	public static final String TAG = "HttpService";
	
	@Override
	protected HttpReturnMessage doInBackground(HttpRequest... params) {
		HttpReturnMessage httpReturnMessage = new HttpReturnMessage();
		// With no request the result carries a NullPointerException and returns before the traffic
		// baseline is taken, so no traffic update runs either.
		if (params == null || params.length == 0) {
			httpReturnMessage.setResultException(new NullPointerException());
			return httpReturnMessage;
		}
		
		// The baseline is saved before any bytes go out and updateTraffic runs after the request,
		// so the measured traffic spans this request.
		TrafficMonitor.saveBaseline(); //有包没发之前
		
		// Only the first request is used; any further arguments passed to execute are ignored.
		HttpRequest httpRequestAPI = params[0];
		ThreadMessage message = httpRequestAPI.getThreadMessage();
		// The thread message travels back on the result so receiveResult knows which caller and
		// operation the outcome belongs to.
		httpReturnMessage.setThreadMessage(message);
		// A mutable buffer because getContent appends the query string to it in place.
		StringBuffer url = new StringBuffer(httpRequestAPI.getUrl());
		
		Map<String, String> paramMap = httpRequestAPI.getParams();
		
		switch(httpRequestAPI.getMethod()) {
			case GET :
				getContent(httpReturnMessage, url, paramMap);
				break;
			case POST :
				postContent(httpReturnMessage, url, paramMap);
				break;
		}
		
		TrafficMonitor.updateTraffic();;
		return httpReturnMessage;
	}

	@Override
	protected void onPostExecute(HttpReturnMessage result) {
		super.onPostExecute(result);
		HttpService.receiveResult(result);
	} 

	/**
	 * 采用post进行网络请求
	 * @param httpReturnMessage
	 * @param url
	 * @param paramMap
	 */
	private void postContent(HttpReturnMessage httpReturnMessage, StringBuffer url, Map<String, String> paramMap) {
		URI uri = null;
		try {
			uri = new URI(url.toString());
		} catch (URISyntaxException e) {
			httpReturnMessage.setResultException(e);
		}
		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);
		List<NameValuePair> valueList = new ArrayList<NameValuePair>();
		HttpResponse httpResponse = null;
		Set<String> keys = paramMap.keySet();

		// Seven fixed fields go first, then the caller's parameters; a caller key with one of the
		// same names adds a second pair rather than replacing the fixed one.
		valueList.add(new BasicNameValuePair("HJ_SIID", "YOUR_HJ_SIID"));
		valueList.add(new BasicNameValuePair("HJ_Key_MId", AppUtils.getAndroidId()));
		valueList.add(new BasicNameValuePair("HJ_Key_Ver", String.valueOf(AppUtils.getVersionCode())));
		valueList.add(new BasicNameValuePair("HJ_Key_Type", "Android"));
		valueList.add(new BasicNameValuePair("HJ_Key_OS", android.os.Build.VERSION.RELEASE));
		valueList.add(new BasicNameValuePair("HJ_Key_MBrand", android.os.Build.MODEL));
		valueList.add(new BasicNameValuePair("HJ_Key_IP", ""));
		for(String key : keys) {
			valueList.add(new BasicNameValuePair(key, paramMap.get(key)));
		}
		try {
			// The pairs are form-encoded as UTF-8, so key a with value "x y" becomes a=x+y in the
			// body.
			httpPost.setEntity(new UrlEncodedFormEntity(valueList, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			httpReturnMessage.setResultException(e);
		}
		
		if (httpReturnMessage.getThreadMessage().getOperateCode() == OperateCode.i_getWFInfoForDealSign) {
		}
		
		// Both the connect timeout and the socket read timeout are 80 seconds (80 * 1000 ms).
		httpClient.getParams().setIntParameter(
				HttpConnectionParams.CONNECTION_TIMEOUT, 80 * 1000);
		httpClient.getParams().setParameter(HttpConnectionParams.SO_TIMEOUT, 80 * 1000);
		
		try {
			httpResponse = httpClient.execute(httpPost);
		} catch (ClientProtocolException e) {
			httpReturnMessage.setResultException(e);
		} catch (IOException e) {
			httpReturnMessage.setResultException(e);
		}

		// A null response means execute failed, and its exception has already been stored.
		if (httpResponse != null && httpResponse.getStatusLine() != null) {
			try {
				// The body is read before the status is checked, so a read failure is stored even
				// on a non-200 reply.
				String result = EntityUtils.toString(httpResponse.getEntity(), HTTP.UTF_8);
				int statusCode = httpResponse.getStatusLine().getStatusCode();
				// Only 200 counts as success; any other status, such as 404, becomes an
				// HttpResponseException with the code and reason phrase, and the body is
				// discarded.
				if (statusCode == HttpStatus.SC_OK) {
					httpReturnMessage.setResultContent(result);
					httpReturnMessage.setSuccess(true);
				} else {
					httpReturnMessage.setResultException(new HttpResponseException(statusCode, httpResponse.getStatusLine().getReasonPhrase()));
				}
			} catch (ParseException e) {
				httpReturnMessage.setResultException(e);
			} catch (IOException e) {
				httpReturnMessage.setResultException(e);
			}
		}
	}
	
	/**
	 * 采用get方式进行网络请求
	 * @param httpReturnMessage
	 * @param url
	 * @param paramMap
	 */
	private void getContent(HttpReturnMessage httpReturnMessage, StringBuffer url, Map<String, String> paramMap) {
		URL mURL = null;
		HttpURLConnection conn = null;
		FileOutputStream fos = null;

		try {// 地址参数设置
			// For {a=1, b=x y} the buffer grows to url?a=1&b=x+y. The first flag keeps '&' off the
			// first pair, and keys follow the map's iteration order. Values are URL-encoded, but
			// keys are appended as given.
			if(paramMap != null && paramMap.size() > 0) {
				url.append("?");
				Set<String> keys = paramMap.keySet();
				boolean first = true;
				for(String key : keys) {
					String val = paramMap.get(key);
					if (!first) {
						url.append("&");
					}
					first = false;
					url.append(key).append("=").append(URLEncoder.encode(val, "UTF-8"));
				}
			}
			
			// For the update operation the URL comes from the update.url system property, falling
			// back to the i_updateURL string resource, and the query string built above is not
			// used.
			if (httpReturnMessage.getThreadMessage().getOperateCode() == OperateCode.i_UpdateURL) {
				mURL = new URL(System.getProperty("update.url", AppUtils.getResString(R.string.i_updateURL)));
			} else {
				mURL = new URL(url.toString());
			}// 创建连接
			
			conn = (HttpURLConnection) mURL.openConnection();
			conn.setRequestMethod("GET");
			conn.setDoOutput(false);
			conn.setDoInput(true);
			// Only the connect timeout is set here, at 30 seconds.
			conn.setConnectTimeout(30000);
			conn.setRequestProperty("Content-Type",
					"text/xml; charset=\"utf-8\"");

			try {
				conn.connect();
			} catch (Exception e1) {
				throw e1;
			}
			
			// Success needs HTTP 200; any other code is stored as an HttpResponseException
			// carrying the server's message.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				httpReturnMessage.setResultContent(readByteContent(conn));
				httpReturnMessage.setSuccess(true);
			} else {
				httpReturnMessage.setResultException(new HttpResponseException(conn.getResponseCode(), conn.getResponseMessage()));
			}
		} catch (Exception e) {
			httpReturnMessage.setResultException(e);
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					httpReturnMessage.setResultException(e);
				}
			}
			// Closing the input stream and then disconnecting releases the connection whatever the
			// outcome; disconnect runs even if the close fails.
			if (conn != null)
				try {
					conn.getInputStream().close();
				} catch (IOException e) {
					httpReturnMessage.setResultException(e);
				} finally {
					conn.disconnect();
				}
		}

	}
	

	private String readByteContent(HttpURLConnection conn) throws IOException {
		InputStream stream = conn.getInputStream();
		BufferedReader br = new BufferedReader(new InputStreamReader(stream, "utf-8"));
		String oneLine = null;
		StringBuffer oneString = new StringBuffer();
		// readLine strips line terminators, so a body of "a\nb" comes back as "ab".
		while ((oneLine = br.readLine()) != null) {
			oneString.append(oneLine);
		}
		br.close();
		return oneString.toString();
	}
}
