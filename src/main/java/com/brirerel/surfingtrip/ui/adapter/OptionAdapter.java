/*
 * List adapter that draws one of nine fixed backgrounds per position at a size the caller gives,
 * and shows an extra overlay image only for items whose value is 1.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.List;

public class OptionAdapter extends BaseListAdapter<Integer> {

	private int height;
	private int width;
	/**
	 * Backgrounds are picked by row position, not by item value, so the item list may hold at most
	 * nine entries or getView throws ArrayIndexOutOfBoundsException.
	 */
	Integer[] backgrounds = {
			R.drawable.bg_main_01,
			R.drawable.bg_main_02,
			R.drawable.bg_main_03,
			R.drawable.bg_main_04,
			R.drawable.bg_main_05,
			R.drawable.bg_main_06,
			R.drawable.bg_main_07,
			R.drawable.bg_main_08,
			R.drawable.bg_main_09,
	};
	
	public OptionAdapter(List<Integer> items, int height, int width) {
		super(items);
		this.height = height;
		this.width = width;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		OptionViewHolder viewHolder;
		if (view == null) {
			view = AppUtils.inflateLayout(R.layout.hj_option_row);
			viewHolder = new OptionViewHolder();
			viewHolder.backgroundView = (ImageView) view.findViewById(R.id.ivBackGround);
			viewHolder.scenView = (ImageView) view.findViewById(R.id.ivScens);
			view.setTag(viewHolder);
		} else {
			viewHolder = (OptionViewHolder) view.getTag();
		}
		
		Integer bg_option_id = getItemAt(position);
		// New layout params are set on every bind so recycled rows also take the configured width
		// and height.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		viewHolder.backgroundView.setLayoutParams(params);
		viewHolder.backgroundView.setBackgroundResource(backgrounds[position]);
		// Items act as flags: 1 shows the overlay and any other value hides it with GONE; a null
		// item throws on unboxing.
		if (bg_option_id == 1) {
			viewHolder.scenView.setVisibility(View.VISIBLE);
		} else {
			viewHolder.scenView.setVisibility(View.GONE);
		}
		
		return view;
	}

	private class OptionViewHolder {
		ImageView backgroundView;
		ImageView scenView;
	}
}
