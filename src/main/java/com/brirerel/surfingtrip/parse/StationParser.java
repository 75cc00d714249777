package com.brirerel.surfingtrip.parse;

import android.content.Intent;
import android.os.AsyncTask;

import com.brirerel.surfingtrip.base.BaseApp;
import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.doman.MapPoint;
import com.brirerel.surfingtrip.doman.Station;
import com.brirerel.surfingtrip.net.HttpService;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the i_getStationList reply off the main thread into map points (title = name, content =
 * address, type = status, id = station id), stores them in DataStore and then sends the reply to
 * the UI itself: the request is a thread message, so HttpService sends none.
 */
public class StationParser extends AsyncTask<String, Void, List<MapPoint>> {

	private final ThreadMessage msg;

	/**
	 * content is the reply text; execute receives the same text.
	 */
	public StationParser(String content, ThreadMessage msg) {
		this.msg = msg;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List<MapPoint> doInBackground(String... params) {
		List<MapPoint> points = new ArrayList<MapPoint>();
		List<Station> stations = XmlParser.parseList(params[0], Station.class);
		if (stations == null) {
			return points;
		}
		for (Station station : stations) {
			// A row without usable coordinates cannot be placed on the map.
			try {
				MapPoint point = new MapPoint();
				point.setLat(Double.parseDouble(station.getOilList_Lan()));
				point.setLng(Double.parseDouble(station.getOilList_Lng()));
				point.setId(station.getOilList_OilId());
				point.setTitle(station.getOilList_Name());
				point.setContent(station.getOilList_Address());
				point.setType(station.getOilList_Status());
				points.add(point);
			} catch (RuntimeException e) {
			}
		}
		return points;
	}

	@Override
	protected void onPostExecute(List<MapPoint> points) {
		DataStore.setMapPoints(points);
		Intent intent = new Intent(BaseApp.AppContext.getString(R.string.action_send_ui));
		intent.putExtra(HttpService.INTENT_REVICE_UI, msg);
		BaseApp.AppContext.sendBroadcast(intent);
	}
}
