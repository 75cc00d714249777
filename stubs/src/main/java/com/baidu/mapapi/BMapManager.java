// Stand-in for the Baidu map SDK's engine manager (com.baidu.mapapi.BMapManager). The stand-in map,
// location and search classes run without an engine or a key check, so there is nothing to start.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

	public BMapManager(Context context) {
	}

	/** The real SDK checks the key with Baidu's server and reports to the listener (the app passes null). */
	public void init(String key, Object generalListener) {
	}

	public void start() {
	}

	public void stop() {
	}

	public void destroy() {
	}
}
