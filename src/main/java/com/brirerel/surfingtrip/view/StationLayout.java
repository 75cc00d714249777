/*
 * Inflates a station list layout into itself. When given a filter name, it fills the ListView with
 * stations from DataStore through an OilStationAdapter that receives the filter; nothing is listed
 * until setStationFilter is called.
 */
package com.brirerel.surfingtrip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.doman.StationItem;
import com.brirerel.surfingtrip.ui.adapter.OilStationAdapter;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

public class StationLayout extends LinearLayout {
    private List<StationItem> stations = new ArrayList<StationItem>();
    private ListView stationList;
    private OilStationAdapter stationAdapter;
    private String filterName;

    public StationLayout(Context context,
                         AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.hj_station_list_view, this);
    }

    public void setStationFilter(String filterName) {
        this.filterName = filterName;
        stations.clear();
        loadStations();
    }

    private void loadStations() {
        // The list from DataStore replaces the field. A null result skips the rest, so the
        // previous adapter stays on screen.
        stations = DataStore.getStationItems();
        if (stations != null) {
            stationList = (ListView) findViewById(R.id.lvStation);
            // Each call builds a new adapter with the current filter and a new click listener that
            // is given this layout.
            stationAdapter = new OilStationAdapter(stations, filterName);
            // Assign adapter to ListView
            stationList.setAdapter(stationAdapter);
            stationAdapter.notifyDataSetChanged();
            stationList
                    .setOnItemClickListener(new StationItemClickListener(this));
        }
    }

}
