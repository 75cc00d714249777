/*
 * Moves files between the app and its server over HTTP, with appDir on external storage as the
 * local cache. upload sends a file through HttpURLConnection and postMultipart sends it as a
 * multipart form through Apache HttpClient; both return an empty string on success and "error"
 * otherwise. download fetches a file into appDir, or reuses a copy already there, and uses
 * isWithin to keep the target inside that directory. All members are static and share appDir and
 * uploadUrl, which are set once when the class loads.
 */
package com.brirerel.surfingtrip.net;

import android.os.Environment;

import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.UrlHelper;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.ParseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class NetHelper {
	private static String storageRoot = Environment
			.getExternalStorageDirectory().getPath();
	public static File appDir = new File(storageRoot + "/SurfingTrip");
	public static boolean ready = false;
	/**
	 * Upload endpoint is the upload.url system property as read at class load, or the built-in
	 * default; upload uses it when isUploadSSPImg is set, and postMultipart always uses it.
	 */
	static String uploadUrl = System.getProperty("upload.url", "http://traffic-upload.example:8080/jiaotong/uploadssp.do");

	public static String upload(Map<String, String> params, File file,
			boolean isUploadSSPImg) {
		try {
			String CONTENT_TYPE = "multipart/form-data"; // 内容类型

			URL url = null;
			// With isUploadSSPImg false the same file body goes to the login URL from UrlHelper
			// instead.
			if (isUploadSSPImg) {
				url = new URL(uploadUrl);
			} else {
				url = new URL(UrlHelper.getUserLoginUrl());
			}

			HttpURLConnection conn = (HttpURLConnection) url.openConnection();

			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.setRequestProperty("Charset", "UTF-8");
			// The body written below is the file's raw bytes with no part boundaries; parameters
			// travel as request headers rather than form fields.
			conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";");
			conn.setRequestProperty("http.useragent",
					"Mozilla/4.0 (compatible; FIREFOX 9.0; IBM AIX 5)");

			// 参数放在请求头中
			for (String key : params.keySet()) {
				// 对参数值进行URL编码
				String value = URLEncoder.encode(params.get(key),
						HTTP.UTF_8);
				// Encoding keeps header values ASCII, e.g. "a b" is sent as "a+b" and each
				// non-ASCII character as %XX escapes of its UTF-8 bytes.
				conn.setRequestProperty(key, value);
			}
			// 开始写数据
			DataOutputStream outStream = new DataOutputStream(conn
					.getOutputStream());
			FileInputStream fStream = new FileInputStream(file);

			// Copies in 8 KB chunks, writing only bytesRead bytes so a short final chunk adds no
			// stale buffer data.
			byte[] tempbuf = new byte[8192];
			int bytesRead = fStream.read(tempbuf);
			while (bytesRead != -1) {
				outStream.write(tempbuf, 0, bytesRead);
				bytesRead = fStream.read(tempbuf);
			}
			fStream.close();
			outStream.flush();

			// 根据返回码
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				// 返回输入流
				InputStream is = conn.getInputStream();
				StringBuffer sb1 = new StringBuffer();
				int ss = -1;
				// Each byte becomes one char, so multibyte text is not decoded; the two markers
				// tested below are ASCII, so the check still works.
				while ((ss = is.read()) != -1) {
					sb1.append((char) ss);
				}
				String xml_Str = sb1.toString();
				is.close();
				conn.disconnect();
				// Success needs both an empty <Error /> and an empty <Columns /> element in the
				// reply; any other body, a non-200 status or any exception yields "error".
				if (xml_Str.indexOf("<Error />") > -1
						&& xml_Str.indexOf("<Columns />") > -1) {
					return "";
				} else {
					return "error";
				}
			} else {
				return "error";
			}
		} catch (ParseException e) {
			e.getMessage();
			return "error";
		} catch (Exception e) {
			e.getMessage();
			return "error";
		}
	}

	/**
	 * url only names a file relative to appDir. The request always goes to the login URL, with
	 * dicParams as URL-encoded headers. Returns the cached path if the file exists, null if the
	 * name resolves outside appDir or the status is not 200, and "" if the body is empty. A download
	 * that breaks off throws and leaves no file.
	 */
	public static String download(String url, Map<String, String> dicParams)
			throws Exception {
		// File(appDir, url) joins the name without normalizing it, so a name such as "../x" is
		// only caught by the canonical check in isWithin.
		File img = new File(appDir, url);
		if (!isWithin(appDir, img)) {
			return null;
		}
		if (img.exists()) {
			return img.getAbsolutePath();
		} else {

			url = UrlHelper.getUserLoginUrl();
			URL mURL = new URL(url);

			HttpURLConnection conn = (HttpURLConnection) mURL.openConnection();
			conn.setConnectTimeout(5000);
			conn.setRequestMethod("GET");

			// 参数放在请求头中
			for (String key : dicParams.keySet()) {
				// 对参数值进行URL编码
				String value = URLEncoder.encode(dicParams.get(key),
						HTTP.UTF_8);
				conn.setRequestProperty(key, value);
			}

			conn.setDoInput(true);
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream is = conn.getInputStream();
				FileOutputStream fos = new FileOutputStream(img);
				byte[] buffer = new byte[1024];
				int len = 0;
				// result becomes true only once a chunk has been written, which is how an empty
				// body is told apart from a real download.
				boolean result = false;
				try {
					while ((len = is.read(buffer)) != -1) {
						fos.write(buffer, 0, len);
						result = true;
					}
				} catch (IOException e) {
					// 下载中断时删除不完整的文件
					fos.close();
					AppUtils.deleteFile(img);
					is.close();
					throw e;
				}

				is.close();
				fos.close();

				if (!result) {
					// 没有数据时删除空文件
					AppUtils.deleteFile(img);
					return "";
				} else {
					return img.getAbsolutePath();
				}
			} else {
				return null;
			}
		}
	}

	/**
	 * Appending the separator keeps a sibling such as /a/SurfingTripX from matching
	 * /a/SurfingTrip, and makes appDir itself fail, so an empty name gives null; IOException from
	 * canonicalizing propagates to download's caller.
	 */
	private static boolean isWithin(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		return target.getCanonicalPath().startsWith(basePath);
	}

	/**
	 * Builds a new DefaultHttpClient on each call and sends the file as part "file" plus one UTF-8
	 * text part per parameter.
	 */
	public static String postMultipart(Map<String, String> params, File file) {
		try {
			URI uri = new URI(uploadUrl);

			HttpClient httpclient = new DefaultHttpClient();

			HttpPost post = new HttpPost(uri);

			// 文件参数
			MultipartEntity multiPart = new MultipartEntity();
			multiPart.addPart("file", new FileBody(file));
			for (String key : params.keySet()) {
				multiPart.addPart(key, new StringBody(params.get(key), Charset
						.forName(HTTP.UTF_8)));
			}
			post.setEntity(multiPart);
			// Connect and socket read timeouts are both 60000 ms, and the request uses HTTP/1.1.
			httpclient.getParams().setIntParameter(
					CoreConnectionPNames.CONNECTION_TIMEOUT, 60000);
			httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,
					60000);
			httpclient.getParams().setParameter(
					CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);

			HttpResponse response = httpclient.execute(post);

			if (null != response && null != response.getStatusLine()) {
				if (HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
					// 解析返回的内容
					String responseText = EntityUtils.toString(response
							.getEntity(), HTTP.UTF_8);
					// Only a 200 whose body is exactly "success" returns ""; every other status or
					// body returns "error".
					if (responseText.equals("success")) {
						return "";
					} else {
						return "error";
					}
				} else {
					return "error";
				}
			} else {
				return "error";
			}

		} catch (ParseException e) {
			return "error";
		} catch (IOException e) {
			return "error";
		} catch (Exception e) {
			return "error";
		}
	}
}
