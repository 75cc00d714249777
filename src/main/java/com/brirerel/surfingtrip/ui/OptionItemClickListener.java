/*
 * Saves the tapped row position as the BackGroundOption preference, marks only that row with 1 in
 * listSecens and refreshes the adapter so the mark shows.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.AdapterView;

import com.brirerel.surfingtrip.util.AppUtils;

class OptionItemClickListener implements AdapterView.OnItemClickListener {
	
	final HJ_OptionActivity activity;
	
	OptionItemClickListener(final HJ_OptionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		
		AppUtils.putPreference("BackGroundOption",
				String.valueOf(position));
		
		// Example: tapping position 2 in a four-entry list gives [0, 0, 1, 0]. The list keeps its
		// size; only values change.
		for (int i = 0; i < activity.listSecens.size(); i++) {
			if (i == position) {
				activity.listSecens.set(i, 1);
			} else {
				activity.listSecens.set(i, 0);
			}
		}
		activity.adapter.notifyDataSetChanged();
	}
	
}
