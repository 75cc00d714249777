package com.brirerel.surfingtrip.parse;

import android.content.Intent;
import android.os.AsyncTask;

import com.brirerel.surfingtrip.base.BaseApp;
import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.doman.Bike;
import com.brirerel.surfingtrip.doman.MapPoint;
import com.brirerel.surfingtrip.net.HttpService;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the i_getBikeList reply off the main thread into map points (title = address, content =
 * capacity, type = available bikes, id = bike id, as BaiduMapView shows them in bike mode), stores
 * them in DataStore and then sends the reply to the UI itself: the request is a thread message, so
 * HttpService sends none.
 */
public class BikeParser extends AsyncTask<String, Void, List<MapPoint>> {

	private final ThreadMessage msg;

	/**
	 * content is the reply text; execute receives the same text.
	 */
	public BikeParser(String content, ThreadMessage msg) {
		this.msg = msg;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List<MapPoint> doInBackground(String... params) {
		List<MapPoint> points = new ArrayList<MapPoint>();
		List<Bike> bikes = XmlParser.parseList(params[0], Bike.class);
		if (bikes == null) {
			return points;
		}
		for (Bike bike : bikes) {
			// A row without usable coordinates cannot be placed on the map.
			try {
				MapPoint point = new MapPoint();
				point.setLat(Double.parseDouble(bike.getLat()));
				point.setLng(Double.parseDouble(bike.getLng()));
				point.setId(bike.getBikeId());
				point.setTitle(bike.getAddress());
				point.setContent(bike.getCapacity());
				point.setType(bike.getAvailBike());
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
