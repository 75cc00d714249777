/*
 * Downloads an update package and hands it to whatever activity views package archives.
 * startUpdate stores the address and shows a progress dialog, which starts a background thread
 * that streams the file to external storage. That thread shares progress and cancelled with the UI
 * side: it posts MSG_PROGRESS per read and MSG_FINISHED at end of stream, which UpdateHandler
 * turns into bar updates and installApk.
 */
package com.brirerel.surfingtrip.down;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.pubinfo.wenzt.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 
 *@function: 软件升级管理器
 *   1.显示下载进度对话框，并开启另一个线程下载文件
 *   2.下载完成自动提示用户安装。 
 */
@SuppressLint("HandlerLeak")
public class SoftUpdater {
	static final int MSG_PROGRESS = 0x1;
	static final int MSG_FINISHED = 0x2;
	private Dialog progressDialog;
	private Context context;
	ProgressBar progressBar;
	private String downloadDir;

	private String apkName = "LiveWZ";
	boolean cancelled = false;
	/**
	 * Handler's no-argument constructor binds to the Looper of the constructing thread, so the
	 * updater must be created on a thread with a Looper, normally the UI thread, for messages to
	 * reach the progress bar there.
	 */
	private Handler handler = new UpdateHandler(this);
    int progress;
    private String downloadUrl;
    
	public SoftUpdater(Context context) {
		this.context = context;
	}

	/**
	 * The URL is stored before the dialog is shown because showProgressDialog starts the thread
	 * that reads it.
	 */
	public void startUpdate(String url) {
		this.downloadUrl = url;
		showProgressDialog();
	}

	private void showProgressDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.soft_updating);
		
		View view = LayoutInflater.from(context).inflate(R.layout.softupdate_progress, null);
		progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
		builder.setView(view);
		
		builder.setNegativeButton(R.string.soft_update_cancel, new CancelListener(this));
		progressDialog = builder.create();
		progressDialog.show();
		
		this.startDownloadThread();
	}

	private void startDownloadThread() {
		new DownloadThread().start();
	}

	/**
	 * 安装下载完成的apk文件
	 */
	final void installApk() {
		// Returns silently when the file is absent, so a download that wrote nothing simply shows
		// no installer.
		File apkFile = new File(downloadDir, apkName);
		if (!apkFile.exists()) {
			return;
		}

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
		context.startActivity(i);

	}

	private class DownloadThread extends Thread {
		@Override
		public void run() {
			InputStream is = null;
			FileOutputStream fos = null;
			try {

				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

					String sdpath = Environment.getExternalStorageDirectory() + "/";
					downloadDir = sdpath + "download";
					URL url = new URL(downloadUrl);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.connect();
					int length = conn.getContentLength();
					is = conn.getInputStream();

					File file = new File(downloadDir);
					if (!file.exists()) {
						file.mkdir();
					}
					File ApkFile = new File(downloadDir, apkName);
					fos = new FileOutputStream(ApkFile);

					int count = 0;
					byte buf[] = new byte[1024];

					do {
						int numread = is.read(buf);
						count += numread;
						// The float cast keeps the percentage from truncating: 1024 of 2048 bytes
						// gives 0.5 * 100 = 50, where integer division would give 0.
						progress = (int) (((float) count / length) * 100);
						// 更新进度
						handler.sendEmptyMessage(MSG_PROGRESS);
						if (numread <= 0) {
							// 下载完成通知安装
							handler.sendEmptyMessage(MSG_FINISHED);
							break;
						}
						fos.write(buf, 0, numread);
					} while (!cancelled);// 点击取消就停止下载.
				}

			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (fos != null) fos.close();
					if (is != null) is.close();
				} catch (IOException e) {
				}
			}

			// Runs on every path, whether success, cancel, error or unmounted storage, so the
			// dialog always closes.
			progressDialog.dismiss();
		}
	}
}
