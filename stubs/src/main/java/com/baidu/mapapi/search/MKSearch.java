// Stand-in for the Baidu map SDK's MKSearch (com.baidu.mapapi.search). Only the reverse geocode is
// served: with no address data, the address it answers is the point itself, "lat,lng 附近".
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.Locale;

public class MKSearch {

	private MKSearchListener listener;

	public void init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
	}

	/** Answers onGetAddrResult (type 1, error 0) later on the main thread. */
	public void reverseGeocode(GeoPoint point) {
		final MKAddrInfo info = new MKAddrInfo();
		info.type = 1;
		info.strAddr = String.format(Locale.US, "%.4f,%.4f 附近", point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onGetAddrResult(info, 0);
			}
		});
	}
}
