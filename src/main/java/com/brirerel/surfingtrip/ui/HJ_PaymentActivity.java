/*
 * Offers payment through one of two bank client apps. isInstall picks the package name, download
 * address and prompt text for the chosen bank, asks the package manager whether that package
 * exists, and shows one of two dialogs: a download offer when it is missing, or a confirmation
 * before opening it. packageName and downloadURL stay in fields after isInstall returns and are
 * overwritten on each call. initViews must run before initEvents, because the listeners attach to
 * the buttons it looks up.
 */
package com.brirerel.surfingtrip.ui;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.pubinfo.wenzt.R;

/**
 * 违章缴费
 * 如果未安装银行应用，提示下载银行应用
 * 如果已安装应用，则提示是否打开，由用户决定是否启动应用
 */
public class HJ_PaymentActivity extends BaseActivity {

	/**
	 * 建设银行
	 */
	private Button btnPayJH;
	/**
	 * 工商银行
	 */
	private Button btnPayGH;
	/**
	 * 银行应用的包名，用于判断银行应用是否安装
	 */
	String packageName;
	/**
	 * Download address for the bank chosen by the last isInstall call, set together with
	 * packageName.
	 */
	String downloadURL;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_payment_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_wzjf);
		mTopBar.setTitle("违章缴费");
		mBottombar.setVisibility(View.GONE);

		btnPayJH = (Button) findViewById(R.id.btnPayJH);
		btnPayGH = (Button) findViewById(R.id.btnPayGH);

	}

	@Override
	protected void initEvents() {

		btnPayJH.setOnClickListener(new PaymentInstallOneClickListener(this));
		btnPayGH.setOnClickListener(new PaymentInstallTwoClickListener(this));

	}

	/**
	 * 判断应用是否已安装
	 * 
	 * @param payType
	 */
	final void isInstall(int payType) {
		String tipContent = "";

		// Any payType other than 1, for example 2 or 0, falls through to the second bank.
		if (payType == 1) {
			// 建行的包名
			packageName = "com.chinamworld.main";
			// 建行的下载地址
			downloadURL = "https://www.ccb.com/cn/html1/office/ebank/dzb/subject/12/docs/security/CCBClient.apk";
			tipContent = "您的手机未安装中国建设银行客户端程序,现在下载吗？";
		} else {
			// 工行包名
			packageName = "com.icbc";
			// 工行的下载地址
			downloadURL = "https://www.icbc.com.cn/icbc/html/download/dkq/ICBCAndroidBank.apk";
			tipContent = "您的手机未安装中国工商银行客户端程序,现在下载吗？";
		}
		// The setting bank.url (scheme and host) points both downloads elsewhere, as server.url does the requests.
		if (System.getProperty("bank.url") != null)
			downloadURL = downloadURL.replaceFirst("^https?://[^/]+", System.getProperty("bank.url"));

		PackageInfo info = null;
		try {
			// With flags 0, getPackageInfo throws NameNotFoundException for an absent package.
			// That becomes info == null, which leads to the download prompt.
			info = getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			info = null;
		}
		if (info == null) {
			// 未安装
			new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage(tipContent)
					.setNegativeButton("取消",
							new PaymentCancelDialogListener(this))
					.setPositiveButton("下载",
							new PaymentDownloadDialogListener(this)).show();
		} else {
			// 已安装
			new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("确定打开银行应用吗?")
					.setNegativeButton("取消",
							new PaymentDismissDialogListener(this))
					.setPositiveButton("确定",
							new PaymentLaunchAppDialogListener(this)).show();
		}
	}
}
