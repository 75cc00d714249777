// Stand-in for the Umeng share SDK's share board (com.umeng.socialize.controller.a.w): the list of
// platforms UMSocialService's openShare shows. Message 0 to its handler g closes it.
package com.umeng.socialize.controller.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class w {

	private static Dialog board;

	public static final Handler g = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0 && board != null) {
				board.dismiss();
				board = null;
			}
		}
	};

	public static void show(Activity activity, String[] platforms, DialogInterface.OnClickListener pick) {
		board = new AlertDialog.Builder(activity).setTitle("分享到").setItems(platforms, pick).show();
	}
}
