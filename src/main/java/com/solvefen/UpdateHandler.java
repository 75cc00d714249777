/*
 * Turns the update thread's messages into UI on the looper of the Handler built in checkForUpdate.
 * It handles progress, the download progress dialog and modal prompts. Failure and skip messages
 * close the progress dialog and show a non-cancellable notice, whose button moves on to the target
 * activity. The continue prompts wake the waiting update thread through their listeners. The
 * install message compares the downloaded archive's version with the running app's, then opens the
 * system installer. Every message, even an unknown one, returns true, so the Handler's own
 * handleMessage never runs.
 */
package com.solvefen;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler.Callback;
import android.os.Message;

import java.io.File;
import java.io.IOException;

class UpdateHandler implements Callback{
	final UpdateManager manager;
	
	UpdateHandler(UpdateManager manager){
		this.manager = manager;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what){
		case UpdateManager.MSG_INSTALL_APK:

			if (manager.progressDialog != null) {
				manager.progressDialog.dismiss();
			}

			Bundle bundle = msg.getData();
			// apk_path in the message data is the downloaded archive to inspect and install.
			String apkPath = bundle.getString("apk_path");

			String updateVersionName = "";
			int updateVersionCode = 0;
			
			//获取Apk的PackageInfo
			PackageInfo updatePkgInfo = manager.packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
			// getPackageArchiveInfo returns null for an archive it cannot parse. The name then
			// stays empty and the code 0, so the check below falls through unless the app's own
			// info also failed to load.
			if (updatePkgInfo != null) {
				updateVersionName = updatePkgInfo.versionName;
				updateVersionCode = updatePkgInfo.versionCode;
			}

			// Both values must match to count as up to date; e.g. name "1.2" with code 5 against
			// code 6 still goes on to install.
			if (manager.versionName.equals(updateVersionName)
					&& manager.versionCode == updateVersionCode) {//当前版本为最新版本
				new AlertDialog.Builder(manager.activity)
						.setTitle("提示")
						.setMessage("您已经是最新版本，无需升级！")
						.setCancelable(false)
						.setNegativeButton("确定",
								new LatestVersionListener(this)).create().show();
				// Returning here means the installer is never started; the notice's button moves
				// on to the next activity.
				return true;
			}

			//下载完成时候，修改文件权限： rw-r--r--
			String[] command = {"chmod", "644", apkPath};
			Runtime runtime = Runtime.getRuntime();
			try {
				// The chmod process is not waited on, and an IOException is only printed, so
				// installation goes ahead either way.
				runtime.exec(command);
			} catch (IOException e) {
				e.printStackTrace();
			}
			Uri uri = Uri.fromFile(new File(apkPath));
			// 调用系统程序来安装apk
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// setDataAndType sets the URI and the package-archive MIME type together, replacing
			// the data given to the constructor.
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Lets the installer read the file behind the URI; NEW_TASK is needed because the
			// current activity finishes right after.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			manager.activity.startActivity(intent);
			manager.activity.finish();
			
			//至此，apk安装程序已经运行，同时本程序正常退出

			break;
		case UpdateManager.MSG_PROGRESS:
			//更新下载进度
			manager.progressDialog.setProgress(msg.arg1);
			break;
		case UpdateManager.MSG_NO_SDCARD:
			// Each failure branch closes the progress dialog first, so only the non-cancellable
			// notice stays on screen.
			if(manager.progressDialog!= null){
				manager.progressDialog.dismiss();
			}
			new AlertDialog.Builder(manager.activity).setTitle("提示")
			.setMessage("检测到您的手机没有存储卡，更新无法继续。程序将跳过本次更新（程序下次启动仍会重新尝试更新）！")
			.setCancelable(false)
			.setNegativeButton("确定", new NoStorageListener(this))
			.create().show();
			break;
		case UpdateManager.MSG_LOW_STORAGE:
			if(manager.progressDialog!= null){
				manager.progressDialog.dismiss();
			}
			new AlertDialog.Builder(manager.activity).setTitle("提示")
			.setMessage("检测到您的存储卡空间不足，更新无法继续。程序将跳过本次更新（程序下次启动仍会重新尝试更新）！")
			.setCancelable(false)
			.setNegativeButton("确定", new LowStorageListener(this))
			.create()
			.show();
			break;
		// The progress dialog is left up here; continue wakes the waiting update thread.
		case UpdateManager.MSG_OPTIONAL_UPDATE:
				new AlertDialog.Builder(manager.activity)  
			    .setTitle("提示")
			    .setMessage("此次更新是可选更新，请选择是否继续更新（程序下次启动仍会重新尝试更新）！")  
			    .setCancelable(false)
			    .setNegativeButton("取消", new CancelUpdateListener(this))
			    .setPositiveButton("继续", new ResumeListener(this))
			    .create()
			    .show();
			break;
		case UpdateManager.MSG_START_DOWNLOAD:
			// arg1 is the update type handed to the cancel button: 1 and 2 bring up confirmation
			// prompts, any other value does nothing.
			int updateSelect = msg.arg1;
			// Dismissing the old dialog before replacing the reference keeps a second dialog from
			// staying on screen with no way to reach it.
			if(manager.progressDialog != null){//避免progressDialog重复产生
				manager.progressDialog.dismiss();
			}
			manager.progressDialog = new ProgressDialog(manager.activity);
			manager.progressDialog.setCancelable(false);//不可以用“返回键”取消
			manager.progressDialog.setTitle("请稍等");
			manager.progressDialog.setMessage("正在下载应用apk");
			manager.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			// The only way off this dialog, since back is disabled; its click goes to
			// UpdateChoiceListener with this message's type.
			manager.progressDialog.setButton("取消", new UpdateChoiceListener(this, updateSelect));
			manager.progressDialog.show();
			manager.progressDialog.setProgress(0);
			break;
		case UpdateManager.MSG_WAIT_AND_LAUNCH:
			// Skips every prompt and goes straight to the target activity.
			manager.launchNextActivity();
			break;
		case UpdateManager.MSG_NETWORK_ERROR:
			if(manager.progressDialog!= null){
				manager.progressDialog.dismiss();
			}
			new AlertDialog.Builder(manager.activity).setTitle("提示")
			.setMessage("你好，由于网络异常，最新版本apk没有下载完成，程序将跳过本次更新（程序下次启动仍会重新尝试更新）！")
			.setCancelable(false)
			.setNegativeButton("确定", new NetworkErrorListener(this))
			.create()
			.show();
			break;
		case UpdateManager.MSG_UPDATE_FAILED:
			if(manager.progressDialog!= null){
				manager.progressDialog.dismiss();
			}
			new AlertDialog.Builder(manager.activity).setTitle("提示")
			.setMessage("你好，应用更新失败，程序将跳过本次更新（程序下次启动仍会重新尝试更新）！")
			.setCancelable(false)
			.setNegativeButton("确定", new UpdateFailedListener(this))
			.create()
			.show();
			break;
		case UpdateManager.MSG_SERVER_TIMEOUT:
			if(manager.progressDialog!= null){
				manager.progressDialog.dismiss();
			}
			new AlertDialog.Builder(manager.activity).setTitle("提示")
			.setMessage("你好，连接应用更新服务器超时，程序将跳过本次更新（程序下次启动仍会重新尝试更新）！")
			.setCancelable(false)
			.setNegativeButton("确定", new TimeoutListener(this))
			.create()
			.show();
			break;
		case UpdateManager.MSG_UPDATE_AVAILABLE:
			if(manager.progressDialog!= null){
				manager.progressDialog.dismiss();
			}
			Bundle introfomationBundle = msg.getData();
			// The text under the key introfomation is shown above the prompt line; a missing value
			// prints as "null" through string concatenation.
			String introfomation = introfomationBundle.getString("introfomation");
			new AlertDialog.Builder(manager.activity).setTitle("提示-有可用更新")
			.setMessage(introfomation + "\n" + "点击确定开始更新！")
			.setCancelable(false)
			.setNegativeButton("确定", new ResumeListener(this))
			.create()
			.show();
			break;
		// Unknown codes are ignored but still reported as handled.
		default:
			break;
		}
		return true;
	}

}
