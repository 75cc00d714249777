/*
 * Logs a debug message tagged with the concrete subclass's simple name.
 */
package com.brirerel.surfingtrip.base;

import com.brirerel.surfingtrip.log.DebugLog;

public class BaseHttpEntity {

	public void log(String dir) {
		DebugLog.debug(this.getClass().getSimpleName(), dir);
	}
}
