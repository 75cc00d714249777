/*
 * AdapterView item click listener that keeps a reference to the StationLayout it was created for;
 * onItemClick leaves that layout unchanged.
 */
package com.brirerel.surfingtrip.view;

import android.view.View;
import android.widget.AdapterView;

class StationItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final StationLayout layout;

    StationItemClickListener(StationLayout stationlayout) {
        layout = stationlayout;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
    }
}
