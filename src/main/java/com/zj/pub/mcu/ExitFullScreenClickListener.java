/*
 * Leaves full screen only while bIsFullScreen is set: it restores button states, shrinks the
 * surface view to the bitmap dimension resources, brings back the status bar, locks portrait
 * orientation and shows the top bar, then clears the flag so further clicks do nothing.
 */
package com.zj.pub.mcu;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pubinfo.wenzt.R;

class ExitFullScreenClickListener implements View.OnClickListener {

	final JniRealtimePlayer player;

	ExitFullScreenClickListener(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void onClick(View v) {
		if (player.bIsFullScreen) {
			player.ButtonStatus(5);
			// Button state 2 is applied on top of state 5 only when ptzControlValue equals 1.
			if (player.ptzControlValue == 1) {
				player.ButtonStatus(2);
			}

			// getDimension returns pixels as a float, and the int cast truncates them.
			int sfHeight = (int) player.getResources().getDimension(
					R.dimen.bitmapHeight);
			int sfWidth = (int) player.getResources().getDimension(
					R.dimen.bitmapWidth);

			LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(sfWidth, sfHeight);
			player.svSurfaceView.setLayoutParams(linearParams);
			// FULLSCREEN is cleared before FORCE_NOT_FULLSCREEN is added.
			player.getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			player.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);// 显示状态栏
			player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

			player.mTopBar.setVisibility(View.VISIBLE);
			player.bIsFullScreen = false;
		}
	}
}
