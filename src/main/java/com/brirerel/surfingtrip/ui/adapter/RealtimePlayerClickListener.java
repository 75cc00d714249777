/*
 * Click handler for a collected row that launches the real-time player activity with the entry's
 * H_PuId and H_Name as extras and a slide-in transition.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.pubinfo.wenzt.R;
import com.zj.pub.mcu.JniRealtimePlayer;

class RealtimePlayerClickListener implements View.OnClickListener {

	final CollectAdapter adapter;
	private final int index;
	RealtimePlayerClickListener(CollectAdapter adapter, int i) {
		this.adapter = adapter;
		index = i;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(BaseActivity.currentActivity, JniRealtimePlayer.class);
		intent.putExtra("STRPUID", adapter.getItemAt(index).getH_PuId()); // 放入参数
		intent.putExtra("ADDRESS", adapter.getItemAt(index).getH_Name()); // 放入名称
		BaseActivity.currentActivity.startActivity(intent); // 启动Activity
		// overridePendingTransition must follow startActivity to apply to that launch.
		BaseActivity.currentActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); // 动画
	}
}
