/*
 * Holds two flags that the dialog listeners write on the UI thread and UpdateThread reads;
 * volatile makes each write visible to the other thread's next read.
 */
package com.solvefen;

/**
 * Flags the dialogs set and UpdateThread reads: enabled false pauses the download (the user is
 * asked whether to quit it), skipped true ends this update without installing.
 */
class UpdateController {

	/**
	 * Starts true, so a download runs unpaused until a listener clears it.
	 */
	private volatile boolean enabled = true;
	private volatile boolean skipped = false;

	boolean isEnabled() {
		return enabled;
	}

	void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	boolean isSkipped() {
		return skipped;
	}

	void setSkipped(boolean skipped) {
		this.skipped = skipped;
	}
}
