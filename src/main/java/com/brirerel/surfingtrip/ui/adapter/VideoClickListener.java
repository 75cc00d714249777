/*
 * Handles a tap on a video row: a status of "1" shows an unavailable toast, and any other status
 * starts JniRealtimePlayer from BaseActivity.currentActivity with the item's Puid and name as
 * extras and a left-slide transition.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;
import com.zj.pub.mcu.JniRealtimePlayer;

class VideoClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    private final int position;

    VideoClickListener(VideoListAdapter adapter, int p) {
        super();
        this.adapter = adapter;
        this.position = p;
    }

    @Override
    public void onClick(View view) {
        String videoList_VList_Status = adapter.getItemAt(position).getVideoList_VList_Status();
        // Only "1" is refused here; every other status, including those that the list draws gray,
        // opens the player.
        if (videoList_VList_Status.equals("1")) {
            AppUtils.showToast("抱歉,此监控不可用!", false);
        } else {
            Intent intent = new Intent(BaseActivity.currentActivity, JniRealtimePlayer.class);
            intent.putExtra("STRPUID", adapter.getItemAt(position).getVideoList_VList_Puid());
            intent.putExtra("ADDRESS", adapter.getItemAt(position).getVideoList_VList_Name());
            BaseActivity.currentActivity.startActivity(intent);
            BaseActivity.currentActivity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }
}
