/*
 * List adapter for photo items: each row is sized to the caller's width and height, loads its
 * picture by URL, shows the location text and opens a detail dialog on tap.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirerel.surfingtrip.asynimageview.AsynImageView;
import com.brirerel.surfingtrip.doman.Photos;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.List;

public class PhotosAdapter extends BaseListAdapter<Photos> {

	private int height;
	private int width;

	public PhotosAdapter(List<Photos> items, int height, int width) {
		super(items);
		this.height = height;
		this.width = width;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		PhotosViewHolder viewHolder;
		if (view == null) {
			view = AppUtils.inflateLayout(R.layout.hj_photos_row);
			viewHolder = new PhotosViewHolder();
			viewHolder.itemLayout = (LinearLayout) view.findViewById(R.id.llitem);
			viewHolder.photoView = (AsynImageView) view.findViewById(R.id.aivLogin);
			viewHolder.addressView = (TextView) view.findViewById(R.id.tvAddress);
			view.setTag(viewHolder);
		} else {
			viewHolder = (PhotosViewHolder) view.getTag();
		}

		Photos photo = getItemAt(position);
		// The size is applied again on every bind, so recycled rows keep the configured
		// dimensions.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
		viewHolder.itemLayout.setLayoutParams(params);
		viewHolder.photoView.loadImage(photo.getPicUrl());
		// The literal "(null)" marks a missing location and is replaced by a placeholder; a real
		// null location would throw NullPointerException here.
		if (photo.getLocation().equals("(null)")) {
			viewHolder.addressView.setText("暂无地址");
		} else {
			viewHolder.addressView.setText(photo.getLocation());
		}
		// A new listener is bound on every bind, so a recycled row opens the photo that is now at
		// this position.
		view.setOnClickListener(new PhotoClickListener(this, position));
		return view;
	}

	private class PhotosViewHolder {
		LinearLayout itemLayout;
		AsynImageView photoView;
		TextView addressView;
	}
}
