// Stand-in for the native live-stream library behind JniRealtimePlayer's rp_* calls (no .so is in
// the tree). One stream at a time, as in the library: rp_initilaze -> rp_createRtspConn(rtsp://...)
// -> rp_play, then each rp_getData returns a frame of a camera that films scrolling colour bars.
package com.zj.pub.mcu;

import java.util.Locale;

public class RealtimeStream {

	/** The camera's picture: QCIF, 176 x 144. */
	private static final int WIDTH = 176;

	private static final int HEIGHT = 144;

	/** White, yellow, cyan, green, magenta, red, blue, black (0xRRGGBB). */
	private static final int[] BARS = { 0xFFFFFF, 0xFFFF00, 0x00FFFF, 0x00FF00, 0xFF00FF, 0xFF0000, 0x0000FF, 0x000000 };

	private static boolean initialised;

	private static boolean connected;

	private static boolean playing;

	private static int frames;

	/** Sets up the decoder for pictures up to width x height: 1 = ok, 0 = a size not above zero. */
	public static synchronized int rp_initilaze(int width, int height) {
		initialised = width > 0 && height > 0;
		return initialised ? 1 : 0;
	}

	/** Connects to the camera: 1 = ok, 0 = not initialised or not an rtsp:// address. */
	public static synchronized int rp_createRtspConn(String url) {
		connected = initialised && url != null && url.toLowerCase(Locale.US).startsWith("rtsp://");
		return connected ? 1 : 0;
	}

	/** Starts the stream: 0 = ok, -1 = not connected. */
	public static synchronized int rp_play() {
		playing = connected;
		return playing ? 0 : -1;
	}

	/**
	 * {0} while no stream plays. While one plays, a new frame: [0] = 1, then rp_playWidth() x
	 * rp_playHeight() pixels of 3 bytes (blue, green, red), rows from the top, no row padding: the
	 * pixel data that follows com.brirerel.surfingtrip.util.BmpHeader(w, h).toBytes() in a BMP.
	 */
	public static synchronized byte[] rp_getData() {
		if (!playing)
			return new byte[] { 0 };
		byte[] data = new byte[1 + WIDTH * HEIGHT * 3];
		data[0] = 1;
		int shift = frames++ * 4;
		for (int y = 0; y < HEIGHT; y++) {
			for (int x = 0; x < WIDTH; x++) {
				int rgb = BARS[(x + shift) % WIDTH * BARS.length / WIDTH];
				int i = 1 + (y * WIDTH + x) * 3;
				data[i] = (byte) rgb;
				data[i + 1] = (byte) (rgb >> 8);
				data[i + 2] = (byte) (rgb >> 16);
			}
		}
		return data;
	}

	/** The picture width while connected, else 0. */
	public static synchronized int rp_playWidth() {
		return connected ? WIDTH : 0;
	}

	/** The picture height while connected, else 0. */
	public static synchronized int rp_playHeight() {
		return connected ? HEIGHT : 0;
	}

	/** Stops the stream; rp_play starts it again. */
	public static synchronized void rp_stop() {
		playing = false;
	}

	/** Closes the connection and the decoder; the next stream starts at rp_initilaze. */
	public static synchronized void rp_destroy() {
		playing = false;
		connected = false;
		initialised = false;
	}
}
