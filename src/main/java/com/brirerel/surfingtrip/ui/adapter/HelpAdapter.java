/*
 * List adapter that shows each help title string in a row and makes tapping a row open the
 * matching help detail screen.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.List;

public class HelpAdapter extends BaseListAdapter<String> {

	public HelpAdapter(List<String> items) {
		super(items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		HelpViewHolder viewHolder;
		// A new row is inflated and its holder cached in the tag only when no recycled view is
		// offered; otherwise the cached holder is reused.
		if (view == null) {
			view = AppUtils.inflateLayout(R.layout.hj_help_row);
			viewHolder = new HelpViewHolder();
			view.setTag(viewHolder);
			viewHolder.titleView = (TextView) view.findViewById(R.id.tvHelpTitle);
		} else {
			viewHolder = (HelpViewHolder) view.getTag();
		}

		String title = getItemAt(position);
		viewHolder.titleView.setText(title);
		view.setOnClickListener(new HelpRowClickListener(this, position));
		return view;
	}

	private class HelpViewHolder {
		TextView titleView;
	}
}
