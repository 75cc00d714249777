/*
 * Positive-button handler of the delete confirmation: it deletes one collected entry from the
 * database and its image file, then drops it from the adapter's list.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.content.DialogInterface;

import com.brirerel.surfingtrip.base.BaseApp;
import com.brirerel.surfingtrip.database.VideoPathDatabase;
import com.brirerel.surfingtrip.util.AppUtils;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {

	final DeleteLongClickListener owner;
	/**
	 * Row position captured when the long-press listener was created; it indexes the adapter's
	 * current list.
	 */
	private final int index;
	DeleteConfirmClickListener(DeleteLongClickListener deleteLongClickListener, int i) {
		owner = deleteLongClickListener;
		index = i;
	}

	// 选择确定删除
	@Override
	public void onClick(DialogInterface dialog, int which) {
		VideoPathDatabase videoPathDatabase = new VideoPathDatabase(BaseApp.AppContext);
		videoPathDatabase.deleteById(owner.adapter.getItemAt(index).get_id()); // 根据数据主键删除该记录
		videoPathDatabase.close();
		
		AppUtils.deleteFileByPath(owner.adapter.getItemAt(index).getH_ImagePath()); // 删除该收藏对应的图片文件
		
		// Removal comes last because the two reads above look the item up by this same index.
		owner.adapter.getItems().remove(index); // 从列表中移除该项
		owner.adapter.setItems(owner.adapter.getItems()); // 重新填充数据
	}

}
