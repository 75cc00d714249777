package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.view.PhotoDetailDialog;

class PhotoClickListener implements View.OnClickListener {

	final PhotosAdapter adapter;
	private final int index;
	PhotoClickListener(PhotosAdapter adapter, int i) {
		this.adapter = adapter;
		index = i;
	}

	@Override
	public void onClick(View v) {
		// The photo is looked up at click time by the index captured at bind.
		PhotoDetailDialog dialog = new PhotoDetailDialog(BaseActivity.currentActivity, adapter.getItemAt(index));
		dialog.show();
	}
}
