/*
 * List adapter for violation records: each row shows a fixed icon with the record's WZList_HPHM,
 * WZList_WFSJ and WZList_WFXW text, reuses row views through a holder kept in the tag, and opens a
 * detail dialog on tap.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirerel.surfingtrip.doman.TravelViolation;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.List;

public class ViolationAdapter extends BaseListAdapter<TravelViolation> {

	public ViolationAdapter(List<TravelViolation> items) {
		super(items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViolationViewHolder viewHolder;
		if (view == null) {
			view = AppUtils.inflateLayout(R.layout.hj_carviolation_row);
			viewHolder = new ViolationViewHolder();
			viewHolder.carIcon = (ImageView) view.findViewById(R.id.ivCarIco);
			viewHolder.plateView = (TextView) view.findViewById(R.id.tvCarNum);
			viewHolder.timeView = (TextView) view.findViewById(R.id.tvWFSJ);
			viewHolder.reasonView = (TextView) view.findViewById(R.id.tvWFXW);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViolationViewHolder) view.getTag();
		}

		TravelViolation violation = getItemAt(position);
		// The icon is the same drawable for every row, set on each bind whatever the record.
		viewHolder.carIcon.setImageResource(R.drawable.bg_scens_gou);
		viewHolder.plateView.setText(violation.getWZList_HPHM());
		viewHolder.timeView.setText(violation.getWZList_WFSJ());
		viewHolder.reasonView.setText(violation.getWZList_WFXW());
		// The listener captures this position, so each bind replaces the one left on a recycled
		// view.
		view.setOnClickListener(new ViolationClickListener(this, position));
		return view;
	}

	private class ViolationViewHolder {
		ImageView carIcon;
		TextView plateView;
		TextView timeView;
		TextView reasonView;
	}
}
