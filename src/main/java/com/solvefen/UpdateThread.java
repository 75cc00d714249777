/*
 * Checks for and downloads an update off the UI thread: it fetches the version reply, compares it
 * with manager.versionCode, announces the update, asks for optional ones, then streams the APK
 * into apkDir and hands its path over for installing. Every step and failure is reported to
 * handler as a message code. The constructor installs its UpdateController into manager, so the
 * dialog listeners change the same flags the download loop polls. The thread's own monitor is the
 * one the listeners notify, both after sendAndWait and during a paused download.
 */
package com.solvefen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.brirerel.surfingtrip.parse.ResponseParser;
import com.pubinfo.wenzt.R;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * 检查是否有新版本并下载apk的线程. It reads the app's update URL (the setting update.url, else
 * R.string.i_updateURL), whose reply is the one i_UpdateURL gets: VersionCode, DownloadUrl,
 * UpdateGrade (1 = forced) and AppIntro. Every step is reported to UpdateHandler; where the user
 * must answer a dialog, the thread waits until the dialog's listener notifies it.
 */
class UpdateThread extends Thread {

	/**
	 * Connect and read timeout in milliseconds (30 s), used for both the version request and the
	 * download.
	 */
	private static final int TIMEOUT = 30000;

	private final UpdateManager manager;
	private final Handler handler;
	private final File apkDir;
	private final UpdateController controller = new UpdateController();

	UpdateThread(UpdateManager manager, Handler handler, File apkDir) {
		this.manager = manager;
		this.handler = handler;
		this.apkDir = apkDir;
		// This runs in the constructor, before start, so any listener that reaches the controller
		// through manager gets this thread's instance.
		manager.updateController = controller;
	}

	@Override
	public void run() {
		try {
			String content;
			try {
				content = read(System.getProperty("update.url", manager.activity.getString(R.string.i_updateURL)));
			} catch (SocketTimeoutException e) {
				send(UpdateManager.MSG_SERVER_TIMEOUT, 0);
				return;
			} catch (IOException e) {
				send(UpdateManager.MSG_NETWORK_ERROR, 0);
				return;
			}
			// read returns null for any status other than 200.
			if (content == null) {
				send(UpdateManager.MSG_UPDATE_FAILED, 0);
				return;
			}
			int versionCode;
			int updateType;// 1 必须更新, 2 可选更新
			String downloadUrl;
			String introfomation;
			try {
				versionCode = ResponseParser.parseVersionCode(content);
				// Only grade 1 is forced; any other value, such as 0 or 3, is treated as optional
				// (2).
				updateType = ResponseParser.parseUpdateGrade(content) == 1 ? 1 : 2;
				downloadUrl = ResponseParser.parseDownloadUrl(content);
				introfomation = ResponseParser.parseAppIntro(content);
			} catch (RuntimeException e) {
				send(UpdateManager.MSG_UPDATE_FAILED, 0);
				return;
			}
			// An equal or older server version means there is no update; for example, 12 against
			// an installed 12 only launches the next step after 1 s.
			if (versionCode <= manager.versionCode) {
				handler.sendEmptyMessageDelayed(UpdateManager.MSG_WAIT_AND_LAUNCH, 1000);
				return;
			}
			// A URL that is blank after trimming leaves nothing to download.
			if (downloadUrl.trim().length() == 0) {
				send(UpdateManager.MSG_UPDATE_FAILED, 0);
				return;
			}

			Message message = handler.obtainMessage(UpdateManager.MSG_UPDATE_AVAILABLE);
			Bundle bundle = new Bundle();
			bundle.putString("introfomation", introfomation);
			message.setData(bundle);
			// Blocks until the announcement dialog's listener notifies this thread.
			sendAndWait(message);
			if (updateType == 2) {
				// Only optional updates get this second dialog; forced ones go straight to the
				// download.
				sendAndWait(handler.obtainMessage(UpdateManager.MSG_OPTIONAL_UPDATE));
				if (controller.isSkipped()) {
					return;
				}
			}
			// The directory either already exists or is created here; if both fail, this is
			// reported as no SD card.
			if (!(apkDir.isDirectory() || apkDir.mkdirs())) {
				send(UpdateManager.MSG_NO_SDCARD, 0);
				return;
			}
			download(downloadUrl.trim(), updateType);
		} catch (InterruptedException e) {
		}
	}

	private void download(String downloadUrl, int updateType) throws InterruptedException {
		// A fixed name, so each download overwrites the previous file.
		File apkFile = new File(apkDir, "update.apk");
		HttpURLConnection conn = null;
		InputStream is = null;
		OutputStream os = null;
		// Becomes true only after a complete write; the finally block deletes the file in every
		// other case.
		boolean done = false;
		try {
			conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				send(UpdateManager.MSG_UPDATE_FAILED, 0);
				return;
			}
			int length = conn.getContentLength();
			// getContentLength gives -1 when the server sends no length; the space check and the
			// progress messages are then skipped.
			if (length > 0 && apkDir.getUsableSpace() < length) {
				send(UpdateManager.MSG_LOW_STORAGE, 0);
				return;
			}
			// arg1 tells the handler whether the download is forced (1) or optional (2).
			send(UpdateManager.MSG_START_DOWNLOAD, updateType);
			is = conn.getInputStream();
			os = new FileOutputStream(apkFile);
			byte[] buf = new byte[4096];
			long count = 0;
			int progress = 0;
			int numread;
			while ((numread = is.read(buf)) != -1) {
				os.write(buf, 0, numread);
				count += numread;
				// Progress is sent only when the whole percentage changes; with length 2,000,000,
				// a count of 4096 gives 0, so the first message comes at 20,000 bytes. count is a
				// long so that count * 100 cannot overflow on large files.
				if (length > 0 && (int) (count * 100 / length) != progress) {
					progress = (int) (count * 100 / length);
					send(UpdateManager.MSG_PROGRESS, progress);
				}
				// 用户点了取消: 等待其选择继续下载或放弃本次更新
				synchronized (this) {
					// Rechecked in a loop after every wakeup; wait releases this lock so a
					// listener can enter and notify.
					while (!controller.isEnabled()) {
						wait();
					}
				}
				// Checked after every chunk, so skipping stops the download within one read.
				if (controller.isSkipped()) {
					return;
				}
			}
			// Closed here so the file is complete before its path is sent; nulling os keeps the
			// finally block from closing it a second time.
			os.close();
			os = null;
			done = true;
			Message message = handler.obtainMessage(UpdateManager.MSG_INSTALL_APK);
			Bundle bundle = new Bundle();
			bundle.putString("apk_path", apkFile.getAbsolutePath());
			message.setData(bundle);
			handler.sendMessage(message);
		} catch (SocketTimeoutException e) {
			send(UpdateManager.MSG_SERVER_TIMEOUT, 0);
		} catch (IOException e) {
			send(UpdateManager.MSG_NETWORK_ERROR, 0);
		} finally {
			close(os);
			close(is);
			if (conn != null) {
				conn.disconnect();
			}
			// Deletes the partial file on a skip, a server error, low storage or an I/O failure.
			if (!done) {
				apkFile.delete();
			}
		}
	}

	/**
	 * The body of a GET, or null when the answer is not 200.
	 */
	private String read(String address) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int numread;
			while ((numread = is.read(buf)) != -1) {
				bytes.write(buf, 0, numread);
			}
			is.close();
			// The body is decoded as UTF-8 whatever charset the server declares.
			return bytes.toString("UTF-8");
		} finally {
			// Runs on every exit, including the null return for a non-200 answer.
			conn.disconnect();
		}
	}

	private void send(int what, int arg1) {
		// arg2 is always 0.
		handler.sendMessage(handler.obtainMessage(what, arg1, 0));
	}

	/**
	 * Holds the lock from sending until waiting, so the dialog's notify cannot come first.
	 */
	private void sendAndWait(Message message) throws InterruptedException {
		synchronized (this) {
			handler.sendMessage(message);
			wait();
		}
	}

	/**
	 * Close failures are ignored, so cleanup never replaces the outcome already reported.
	 */
	private static void close(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}
}
