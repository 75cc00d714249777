/*
 * Checks whether AppConfig reports a newer version code than the installed app and, if so, shows
 * an update dialog on the current activity. Accepting it opens a progress dialog that can't be
 * cancelled by back key or outside touch, and starts a background thread that streams AppConfig's
 * download URL into a file on external storage. The thread and the main thread share the progress,
 * cancelled and downloadDir fields. The thread posts MSG_PROGRESS and MSG_FINISH to an
 * UpdateHandler, which moves the bar and, at the end, starts the package installer.
 */
package com.brirerel.surfingtrip.update;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.AppConfig;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

@SuppressLint("HandlerLeak")
public class AppUpdater {

	/**
	 * Message codes shared with UpdateHandler: one per chunk read, and one at end of stream that
	 * triggers installApk.
	 */
	static final int MSG_PROGRESS = 1;

	static final int MSG_FINISH = 2;

	private Context context;
	
	/**
	 * installApk must look for the same name the download thread wrote.
	 */
	private String fileName="LiveWZ";
	
	/**
	 * Assigned only by the download thread once external storage is found mounted; installApk
	 * reads it afterwards.
	 */
	private String downloadDir;
	
	/**
	 * Percent downloaded, written by the download thread and read on the main thread by
	 * UpdateHandler.
	 */
	int progress;
	
	ProgressBar progressBar;
	
	/**
	 * Set by CancelDownloadListener; the download loop tests it only after writing each chunk.
	 */
	boolean cancelled = false;
	
	private Dialog progressDialog;

	/**
	 * UpdateHandler is built with the constructing thread's looper, so AppUpdater must be created
	 * on a looper thread, normally the UI thread.
	 */
	private Handler handler = new UpdateHandler(this);

	
	public AppUpdater(Context context) {
		this.context = context;
	}

	public void checkUpdate() {
		if (needUpdate()) {
			showUpdateDialog();
		}
	}

	public boolean needUpdate() {
		// Equal version codes mean no update; only a strictly greater configured code triggers the
		// dialog.
		return AppConfig.getVersionCode() > AppUtils.getVersionCode();
	}

	private void showUpdateDialog() {
		// Built on BaseActivity.currentActivity, not the stored context; cancelling it, unlike
		// dismissing it, triggers the weather request.
		UpdateDialog dialog = new UpdateDialog(BaseActivity.currentActivity,
				R.layout.update_activity, R.style.Updatedialog);
		// 当dialog取消时, 获取天气
		dialog.setOnCancelListener(new WeatherCancelListener(this));
		dialog.show();
		// Update
		Button btnUpdate = (Button) dialog.findViewById(R.id.btnUpdate);
		// 开始更新
		btnUpdate.setOnClickListener(new UpdateClickListener(this, dialog));
		Button btnExit = (Button) dialog.findViewById(R.id.btnClose);
		// Exit
		btnExit.setOnClickListener(new ExitClickListener(this, dialog));
		// 更新内容
		String updateContent = AppConfig.getAppIntro();
		// A blank intro leaves whatever text the layout already holds.
		if (!AppUtils.isBlank(updateContent)) {
			EditText edtUpdateContent = (EditText) dialog
					.findViewById(R.id.edtUpdateContent);
			edtUpdateContent.setText(updateContent);
		}
	}

	/**
	 * progressBar must be assigned before startDownload, because the first MSG_PROGRESS handled
	 * calls setProgress on it.
	 */
	final void showProgressDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
		// true按返回键可取消，false按返回键不可取消，只能点取消按钮
		builder.setCancelable(false);
		builder.setTitle(R.string.soft_updating);
		final LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.softupdate_progress, null);
		progressBar = (ProgressBar) v.findViewById(R.id.update_progress);
		builder.setView(v);
		builder.setNegativeButton(R.string.soft_update_cancel, new CancelDownloadListener(this));
		progressDialog = builder.create();
		// The only way out is the negative button, routed through CancelDownloadListener.
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		startDownload();
	}

	private void startDownload() {
		new DownloadThread().start();
	}
	
	final void installApk(){
		File apkFile = new File(downloadDir, fileName);
        // If the file is missing nothing is launched.
        if (apkFile.exists()) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.parse("file://" + apkFile.toString()),
                    "application/vnd.android.package-archive");
            context.startActivity(i);
        }
	}

	private class DownloadThread extends Thread {
		@Override
		public void run() {
			InputStream is = null;
			FileOutputStream fos = null;
			try {
				// Without mounted storage nothing is downloaded, no message is sent, and the
				// thread just dismisses the dialog.
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					String sDroot = Environment.getExternalStorageDirectory()+"/";
					downloadDir = sDroot + "download";
					// new URL
					URL url = new URL(AppConfig.getDownloadUrl());
					// create connection
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.connect();
					int length = conn.getContentLength();

					// get input stream
					is = conn.getInputStream();
					File fileDir = new File(downloadDir);
					if (!fileDir.exists()) {
						fileDir.mkdir();
					}
					File apkFile = new File(downloadDir, fileName);
					fos = new FileOutputStream(apkFile);
					int count = 0;
					byte buf[] = new byte[1024];
					// Example: length 2048 and two 1024-byte reads give count 2048 and progress
					// 100; the next read returns -1, so count becomes 2047, progress 99 is posted,
					// then MSG_FINISH.
					do {
						int numread = is.read(buf);
						count += numread;
						// 计算进度条的当前位置
						progress = (int) (((float) count / length) * 100);
						handler.sendEmptyMessage(MSG_PROGRESS);
						if (numread <= 0) {
							// 下载完成通知安装
							handler.sendEmptyMessage(MSG_FINISH);
							// Breaking here skips the write for the end-of-stream read.
							break;
						}
						// 写入文件
						fos.write(buf, 0, numread);
					} while (!cancelled);
					// 点击取消就停止下载
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Errors while closing are ignored so the dialog is still dismissed.
				try {
					if (fos != null) fos.close();
					if (is != null) is.close();
				} catch (IOException e) {
				}
			}
			// 取消下载对话框显示
			progressDialog.dismiss();
		}
	};
}
