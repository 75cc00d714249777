/*
 * Handles the collect button by looking up player.strPuId in the video-path database: if it is
 * found, only a toast is shown; otherwise a dialog shows player.address, and its confirm listener
 * receives this object so it can reach the player.
 */
package com.zj.pub.mcu;

import android.app.AlertDialog;
import android.view.View;

import com.brirerel.surfingtrip.base.BaseApp;
import com.brirerel.surfingtrip.database.VideoPathDatabase;
import com.brirerel.surfingtrip.util.AppUtils;

class CollectClickListener implements View.OnClickListener {
	final JniRealtimePlayer player;

	CollectClickListener(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void onClick(View v) {
		VideoPathDatabase dbUtil;
		dbUtil = new VideoPathDatabase(BaseApp.AppContext);
		// The table is created before the lookup so the query has a table to run against on a
		// fresh database.
		dbUtil.createTableIfMissing();
		if (dbUtil.existsByPuId(player.strPuId)) {
			// The database is closed on both branches before any toast or dialog appears.
			dbUtil.close();
			AppUtils.showToast("该监控已存在!", false);
		} else {
			dbUtil.close();
			new AlertDialog.Builder(player)
					.setTitle("选择收藏的地址为").setMessage(player.address)
					.setNegativeButton("取消", new CollectCancelListener(this))
					.setPositiveButton("收藏", new CollectConfirmListener(this))
					.show();
		}

	}
}
