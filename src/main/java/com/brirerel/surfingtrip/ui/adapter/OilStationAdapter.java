/*
 * List adapter for station items: each row shows one shared icon picked by name, the station name
 * and a fixed arrow, and a tap shows the station's details and reports the visit in the
 * background.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirerel.surfingtrip.doman.StationItem;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.List;

public class OilStationAdapter extends BaseListAdapter<StationItem> {

	/**
	 * Icon name without its first character; getView builds a drawable name from it for each row.
	 */
	private String iconName;

	// 构造方法 获取油站列表和图标名称
	public OilStationAdapter(List<StationItem> items, String iconName) {
		super(items);

		// substring(1) throws on an empty string and on null, so callers must pass at least one
		// character; for example "_oil" becomes "oil".
		this.iconName = iconName.substring(1);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		OilStationViewHolder viewHolder;
		if (view == null) {
			view = AppUtils.inflateLayout(R.layout.hj_video_list_row);
			viewHolder = new OilStationViewHolder();
			viewHolder.iconView = (ImageView) view.findViewById(R.id.ivIco);
			viewHolder.arrowView = (ImageView) view.findViewById(R.id.ivJianTou);
			viewHolder.titleView = (TextView) view.findViewById(R.id.tvTitle);
			view.setTag(viewHolder);
		} else {
			viewHolder = (OilStationViewHolder) view.getTag();
		}

		StationItem station = getItemAt(position);
		// With the trimmed name "oil" this builds "ico_oil_normal", which AppUtils turns into a
		// drawable id.
		String normalIcon = "ico_" + this.iconName + "_normal";
		viewHolder.iconView.setImageResource(AppUtils.getDrawableId(normalIcon));
		String title = station.getOilList_Name();
		viewHolder.titleView.setText(title);
		viewHolder.arrowView.setImageResource(R.drawable.i_youbiao_select);
		view.setOnClickListener(new OilStationClickListener(this, position));
		return view;
	}

	public void handleMessage(ThreadMessage msg) {
	}

	private class OilStationViewHolder {
		ImageView iconView;
		TextView titleView;
		ImageView arrowView;
	}
}
