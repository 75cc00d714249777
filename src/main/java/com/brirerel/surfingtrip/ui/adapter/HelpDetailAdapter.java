/*
 * List adapter whose items are drawable resource ids, each shown as the background of an image in
 * its own row; row views are recycled through a holder kept in the tag.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.List;

public class HelpDetailAdapter extends BaseListAdapter<Integer> {

	public HelpDetailAdapter(List<Integer> items) {
		super(items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		HelpDetailViewHolder viewHolder;
		if (view == null) {
			view = AppUtils.inflateLayout(R.layout.hj_help_detail_row);
			viewHolder = new HelpDetailViewHolder();
			view.setTag(viewHolder);
			viewHolder.imageView = (ImageView) view.findViewById(R.id.ivImage);
		} else {
			viewHolder = (HelpDetailViewHolder) view.getTag();
		}
		
		Integer helpId = getItemAt(position);
		// The Integer is unboxed as a resource id here, so a null item would throw.
		viewHolder.imageView.setBackgroundResource(helpId);

		return view;
	}

	private class HelpDetailViewHolder {
		ImageView imageView;
	}
}
