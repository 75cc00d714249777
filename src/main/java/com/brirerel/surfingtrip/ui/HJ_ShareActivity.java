/*
 * Lets the user share an editable text by SMS, Tencent or Sina Weibo, or WeChat friends or
 * moments. initViews builds the screen, takes mController from q.a and requests preset text, which
 * getShareContentFinished writes into the edit box. Each share method re-reads and trims that box
 * and stops with a toast when it is empty. Weibo shares run doAuthVerify or directShare depending
 * on a_2.a, and WeChat posts report through ShareResultListener.
 */
package com.brirerel.surfingtrip.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.doman.Share;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;
import com.umeng.socialize.bean.f;
import com.umeng.socialize.bean.l;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.b;
import com.umeng.socialize.controller.q;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.db.a_2;

//好友分享界面
public class HJ_ShareActivity extends BaseActivity {

	private Button btnShareSMS;
	private Button btnTencentWB, btnWeiXin, btnSinaWB, btnWeiXinFriend;
	private EditText edtShareContent;
	private Context mContext;

	/**
	 * Stays null until initViews assigns it, so every share method depends on initViews having run
	 * first.
	 */
	UMSocialService mController = null;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_share_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_fenxiang);
		mTopBar.setTitle("好友分享");
		mBottombar.setVisibility(View.GONE);

		mContext = this;
		mController = q
				.a("com.umeng.share", b.SOCIAL);

		btnShareSMS = (Button) this.findViewById(R.id.btnShareSMS);
		btnTencentWB = (Button) this.findViewById(R.id.btnTencentWB);
		btnWeiXin = (Button) this.findViewById(R.id.btnWeiXin);
		btnSinaWB = (Button) this.findViewById(R.id.btnSinaWB);
		btnWeiXinFriend = (Button) this.findViewById(R.id.btnWeiXinFriend);
		edtShareContent = (EditText) this.findViewById(R.id.edtShareContent);

		// The first argument matches the public callback getShareContentFinished below, which
		// fills the box once the request finishes.
		sendToBackgroud(ThreadMessage.createThreadMessage("getShareContentFinished", OperateCode.i_getFriendShare));
	}

	public void getShareContentFinished(ThreadMessage msg) {
		Share share = DataStore.getShare();
		// With no stored share the box keeps its current text, possibly empty, in which case each
		// share action stops at its empty check.
		if (share != null) {
			edtShareContent.setText(share.getContent());
		}
	}

	/**
	 * 短信分享
	 */
	final void setShareSMS() {
		String content = edtShareContent.getText().toString().trim();
		if (AppUtils.isEmpty(content)) {
			AppUtils.showToast("请先输入分享内容!", false);
			return;
		} else {
			// The trimmed content is captured as a String here, so edits made while the
			// phone-number dialog is open are not what ShareSmsSendListener receives.
			final EditText inputServer = new EditText(this);
			inputServer.setInputType(InputType.TYPE_CLASS_NUMBER);

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("对方的手机号码").setIcon(android.R.drawable.ic_dialog_info)
					.setView(inputServer).setNegativeButton("取消", null);
			builder.setPositiveButton("确定", new ShareSmsSendListener(this,
					inputServer, content));
			builder.show();
		}
	}

	/**
	 * 新浪、腾讯微博分享的选择
	 */
	final void setShareWeiBbo(int type) {
		String content = edtShareContent.getText().toString().trim();
		if (AppUtils.isEmpty(content)) {
			AppUtils.showToast("请先输入分享内容!", false);
			return;
		} else {
			f media;
			// Only 1 selects Tencent; any other value, such as 2, falls through to Sina.
			if (type == 1) {
				media = f.TENCENT;// 检验腾讯微博授权情况
			} else {
				media = f.SINA;// 检验新浪微博授权情况,默认用新浪微博
			}
			// When a_2.a returns false the auth path runs, and ShareAuthListener receives the same
			// media.
			if (!a_2.a(mContext, media)) {
				doAuthVerify(media);
			} else {
				directShare(media);
			}
		}
	}

	/**
	 * 直接分享,不需要授权
	 */
	final void directShare(f media) {
		// Reads the box again instead of taking already checked text, so it relies on its callers
		// having done the empty check.
		String content = edtShareContent.getText().toString().trim();
		mController.a(content);
		mController.a(mContext, media, new ShareDirectPostListener(this));
	}

	/**
	 * 进行授权
	 */
	private void doAuthVerify(f media) {
		mController.a(mContext, media,
				new ShareAuthListener(this, media));
	}

	/**
	 * 微信分享的选择
	 */
	final void setWeiXin(int type) {
		String content = edtShareContent.getText().toString().trim();
		if (AppUtils.isEmpty(content)) {
			AppUtils.showToast("请先输入分享内容!", false);
			return;
		} else {
			// Type 1 posts to f.WEIXIN and any other value to f.WEIXIN_CIRCLE, both reporting
			// through ShareResultListener.
			if (type == 1) {
				// 设置微信好友分享内容
				mController.a().a(mContext, "WEIXIN_APP_ID", "http://share.example:8080").c("翼行温州");
				mController.a(content);
				mController.b(mContext, f.WEIXIN,
						new ShareResultListener());
			} else {
				mController.a().b(mContext, "WEIXIN_APP_ID", "http://share.example:8080").d("翼行温州");
				mController.a(content);
				mController.b(mContext,
						f.WEIXIN_CIRCLE, new ShareResultListener());
			}
		}
	}

	@Override
	protected void initEvents() {
		btnShareSMS.setOnClickListener(new ShareSmsClickListener(this));
		btnTencentWB.setOnClickListener(new ShareWeiboFirstOptionListener(
				this));
		btnWeiXin
				.setOnClickListener(new ShareWeixinFirstOptionListener(this));
		btnWeiXinFriend.setOnClickListener(new ShareWeixinSecondOptionListener(
				this));
		btnSinaWB
				.setOnClickListener(new ShareWeiboSecondOptionListener(this));
	}

	private class ShareResultListener implements SocializeListeners.SnsPostListener {

		@Override
		public void a() {
			AppUtils.showToast("开始分享", false);
		}

		@Override
		public void a(f platform, int eCode, l entity) {
			// Any code other than 200 is a failure; only -101 gets a reason, so eCode 500 shows
			// 分享失败[] with empty brackets.
			if (eCode == 200) {
				AppUtils.showToast("分享成功", false);
			} else {
				String eMsg = "";
				if (eCode == -101) {
					eMsg = "没有授权";
				}
				AppUtils.showToast("分享失败[" + eMsg + "] ", false);
			}
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

}
