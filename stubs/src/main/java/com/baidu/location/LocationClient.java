// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location). The device stands at a
// set position (Wenzhou, 28.0N 120.7E); each start() reports one fix
// of it to the registered listeners, posted on the main thread, unless stop() came first.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private static final double latitude = 28.0;

	private static final double longitude = 120.7;

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

	private boolean started;

	/**
	 * The context is dropped here, while the real client keeps it to bind Baidu's location
	 * service.
	 */
	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	/** One fix per start(), whatever the scan period, and at the set position whatever the coordinate type. */
	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		started = true;
		final BDLocation fix = new BDLocation(latitude, longitude);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (!started)
					return;
				for (BDLocationListener listener : listeners)
					listener.onReceiveLocation(fix);
			}
		});
	}

	public void stop() {
		started = false;
	}
}
