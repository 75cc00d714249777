/*
 * Background loop that sets player.timeFlag to true every 1500 ms until player.isExit becomes
 * true; it never clears the flag itself.
 */
package com.zj.pub.mcu;

class TimeFlagThread extends Thread {
	final JniRealtimePlayer player;

	TimeFlagThread(JniRealtimePlayer jniRealtimePlayer) {
		player = jniRealtimePlayer;
	}

	public void run() {
		while (!player.isExit) {
			try {
				Thread.sleep(1500);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
			player.timeFlag = true;

		}
	}
}
