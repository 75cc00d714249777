/*
 * Long-press handler on a collected row that opens a confirm/cancel dialog on the current activity
 * and passes its row position to the confirm handler, which does the deletion.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;

class DeleteLongClickListener implements View.OnLongClickListener {

	final CollectAdapter adapter;
	private final int index;
	DeleteLongClickListener(CollectAdapter adapter, int i) {
		this.adapter = adapter;
		index = i;
	}

	@Override
	public boolean onLongClick(View v) {
		new AlertDialog.Builder(BaseActivity.currentActivity)
		.setTitle("提示")
		.setMessage("确定删除吗?")
		.setNegativeButton("取消", new DeleteCancelClickListener(this))
		.setPositiveButton("确定", new DeleteConfirmClickListener(this, index))
		.show();
		// The long press is consumed, so the row's click does not follow it.
		return true;
	}
}
