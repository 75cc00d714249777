/*
 * Dispatches the player's status codes, which worker tasks such as PlaybackStartTask and
 * DataSourceStarter post. Connection-progress codes update the display through outputConnStatus,
 * and failure codes go to showErrorMsg. A network-loss code stops and destroys the native player
 * and hides the action buttons and the gallery. Any exception while handling a message shows a
 * toast and finishes the activity.
 */
package com.zj.pub.mcu;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.brirerel.surfingtrip.util.AppUtils;

class PlayerMessageHandler extends Handler {

	final JniRealtimePlayer player;

	PlayerMessageHandler(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			// The codes are player fields rather than constants, hence the if-else chain; if two
			// fields held equal values, the earlier branch would win, and play_hm_time is matched
			// only so that it does nothing.
			if (msg.what == player.play_hm_time) {
			} else if (msg.what == player.play_hm_networkunavailable)// networking
																		// changed
			{

				player.bIsPlaying = false;
				player.rp_stop();
				player.rp_destroy();
				System.gc();
				player.btnPlayIbFs.setVisibility(View.INVISIBLE);
				player.btnCollect.setVisibility(View.INVISIBLE);
				player.btnShare.setVisibility(View.INVISIBLE);
				player.adGallery.setVisibility(View.INVISIBLE);
			} else if (msg.what == player.play_status_1_1) {
				player.outputConnStatus(1);
			} else if (msg.what == player.play_status_2_1) {
				player.outputConnStatus(2);
			} else if (msg.what == player.play_status_3_1) {
				player.outputConnStatus(3);
			} else if (msg.what == player.play_status_4_1) {
				player.outputConnStatus(4);
			} else if (msg.what == player.play_hidestatus) {
				player.ButtonStatus(3);
			} else if (msg.what==player.play_hm_capturetoast) {
				player.setCollect();
			} else if (msg.what==player.play_hm_recordtoast) {
				// The message code itself doubles as the string resource id passed to getString.
				AppUtils.showToast(player
						.getString(player.play_hm_recordtoast), false);
			} else if (msg.what == player.play_getdatafailed) {
				// The boolean is true for the connection, playback, data and tcp failures and
				// false for play_hm_capturefailed and play_hm_nosdcard.
				player.showErrorMsg(player.play_getdatafailed, true);
			} else if (msg.what==player.play_hm_capturefailed) {
				player.showErrorMsg(player.play_hm_capturefailed, false);
			} else if (msg.what == player.play_hm_nosdcard) {
				player.showErrorMsg(player.play_hm_nosdcard, false);
			} else if (msg.what == player.play_status_1_2) {
				player.showErrorMsg(player.play_status_1_2, true);
			} else if (msg.what == player.play_status_3_2) {
				player.showErrorMsg(player.play_status_3_2, true);
			} else if (msg.what == player.play_status_4_2) {
				player.showErrorMsg(player.play_status_4_2, true);
			} else if (msg.what == player.play_getdatatimeout) {
				player.showErrorMsg(player.play_getdatatimeout, true);
			} else if (msg.what == player.play_tcpinterrupt) {
				player.showErrorMsg(player.play_tcpinterrupt, true);
			}
		} catch (Exception e) {
			AppUtils.showToast("视频播放异常!", false);
			player.finish();
		}
	}
}
