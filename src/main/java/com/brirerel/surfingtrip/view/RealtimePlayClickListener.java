/*
 * Click handler for a map point popup. In one map mode it opens JniRealtimePlayer from
 * BaseActivity.currentActivity with a left-push transition, and in every mode it then hides the
 * clicked view. It reads the mode and the overlay's type at click time, not at construction.
 */
package com.brirerel.surfingtrip.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.pubinfo.wenzt.R;
import com.zj.pub.mcu.JniRealtimePlayer;

class RealtimePlayClickListener implements android.view.View.OnClickListener {
    final BaiduMapView.MapPointOverlay owner;
    final BaiduMapView baiduMapView;

    RealtimePlayClickListener(BaiduMapView.MapPointOverlay mappointoverlay, BaiduMapView baiduMapView) {
        owner = mappointoverlay;
        this.baiduMapView = baiduMapView;
    }

    public void onClick(View view) {
        // Only mode 2 opens the live player, passing owner.type as STRPUID and the popup's name
        // as ADDRESS.
        if(baiduMapView.mode == 2){
            Intent intent = new Intent(BaseActivity.currentActivity, JniRealtimePlayer.class);
            intent.putExtra("STRPUID", owner.type);
            // The clicked view must contain an R.id.tvContent TextView, or findViewById returns
            // null and this line throws.
            intent.putExtra("ADDRESS", ((TextView) view.findViewById(R.id.tvContent)).getText().toString());
            BaseActivity.currentActivity.startActivity(intent);
            BaseActivity.currentActivity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
        }
        
        view.setVisibility(View.GONE);
    }
}
