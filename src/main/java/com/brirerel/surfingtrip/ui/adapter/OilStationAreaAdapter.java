/*
 * Shows each area as a blue tile button with its name and count, all sized as the caller asks. A
 * tap queues the station list query for that area. Rows are reused through a view holder, so each
 * bind resets the size, titles and listener.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirerel.surfingtrip.doman.Area;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.win8Button;
import com.pubinfo.wenzt.R;

import java.util.List;

/**
 * 区域列表适配器
 * */
public class OilStationAreaAdapter extends BaseListAdapter<Area> {

	/**
	 * Fixed size given by the caller and applied to every button.
	 */
	private int height;
	private int width;

	public OilStationAreaAdapter(List<Area> items, int height, int width) {
		super(items);
		this.height = height;
		this.width = width;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		AreaViewHolder viewHolder;
		// New rows are inflated once and keep their button in a tag; recycled rows take it from
		// the tag instead of searching the view again.
		if (view == null) {
			view = AppUtils.inflateLayout(R.layout.hj_video_row);
			viewHolder = new AreaViewHolder();
			viewHolder.button = (win8Button) view.findViewById(R.id.wbtnItem);
			view.setTag(viewHolder);
		} else {
			viewHolder = (AreaViewHolder) view.getTag();
		}

		Area area = getItemAt(position);
		// The size is set again on every bind, because a recycled row may come from an older
		// layout.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
		viewHolder.button.setLayoutParams(params);
		// The button shows the area's name and count in blue.
		viewHolder.button.setTitles(win8Button.ButtonColor.BLUE, area.getName(), area.getCount());
		// The listener goes on the button, not the row, so only the button responds.
		viewHolder.button.setOnClickListener(new OilStationAreaClickListener(this, position));
		return view;
	}

	private class AreaViewHolder {
		win8Button button;
	}
}
