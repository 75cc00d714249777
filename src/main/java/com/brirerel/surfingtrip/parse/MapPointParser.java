/*
 * An AsyncTask that turns XML rows into MapPoints off the main thread. It then publishes them to
 * DataStore and broadcasts the original message to the UI on the main thread. Subclasses supply
 * only the row class and fill().
 */
package com.brirerel.surfingtrip.parse;

import android.content.Intent;
import android.os.AsyncTask;

import com.brirerel.surfingtrip.base.BaseApp;
import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.doman.MapPoint;
import com.brirerel.surfingtrip.net.HttpService;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a reply of rows off the main thread into map points, stores them in DataStore and then
 * sends the reply to the UI itself: the request is a thread message, so HttpService sends none.
 */
abstract class MapPointParser<T> extends AsyncTask<String, Void, List<MapPoint>> {

	private final ThreadMessage msg;
	private final Class<T> rowClass;

	MapPointParser(ThreadMessage msg, Class<T> rowClass) {
		this.msg = msg;
		this.rowClass = rowClass;
	}

	/** Fills the point from the row; a row without usable coordinates throws and is left out. */
	abstract void fill(MapPoint point, T row);

	@SuppressWarnings("unchecked")
	@Override
	protected List<MapPoint> doInBackground(String... params) {
		List<MapPoint> points = new ArrayList<MapPoint>();
		// params[0] is the reply text passed to execute. XmlParser builds one rowClass object per
		// row.
		List<T> rows = XmlParser.parseList(params[0], rowClass);
		for (T row : rows) {
			try {
				MapPoint point = new MapPoint();
				// A RuntimeException from fill, such as NumberFormatException, drops that row; the
				// rest are still added.
				fill(point, row);
				points.add(point);
			} catch (RuntimeException e) {
			}
		}
		return points;
	}

	@Override
	protected void onPostExecute(List<MapPoint> points) {
		// The points are stored before the broadcast, so the screen that receives it finds them
		// already in DataStore.
		DataStore.setMapPoints(points);
		// The action string comes from the resources, and the message goes under HttpService's
		// extra key, as for replies HttpService sends itself.
		Intent intent = new Intent(BaseApp.AppContext.getString(R.string.action_send_ui));
		intent.putExtra(HttpService.INTENT_REVICE_UI, msg);
		BaseApp.AppContext.sendBroadcast(intent);
	}
}
