/*
 * Starts ServerStandIn once per JVM on a port the system picks and points the app at it, then for
 * every test sets up HttpService and zeroes TrafficMonitor. waitFor is the shared pump that the
 * other helpers and the tests rely on: it advances the main looper and sleeps in real time until a
 * condition holds, and fails after 15 s. nextIntent builds on it to catch the next activity the
 * app starts, and next also brings that activity up. The static server outlives each test, so
 * whatever it holds is shared by every test class in the run.
 */
package com.brirerel.surfingtrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brirerel.surfingtrip.net.HttpService;
import com.brirerel.surfingtrip.util.TrafficMonitor;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.ServerStandIn;

/**
 * The host's part for tests and the start: the server stand-in on a free port (the app pointed at
 * it through its setting), HttpService created as Android would, started activities brought up.
 */
public final class AppHost {
	/**
	 * Null until the first start, then reused by every later test in the JVM.
	 */
	public static ServerStandIn server;

	private AppHost() {
	}

	/**
	 * Starts the server stand-in once per run and creates HttpService for this test's application;
	 * sets the traffic baseline as the welcome screen does at the app's first start.
	 */
	public static void start() {
		// Only the first call in a run creates the server. Robolectric gives each test a fresh
		// application, so the service setup and traffic reset below run on every call.
		if (server == null) {
			try {
				// Port 0 lets the system choose a free port, so runs never clash over a fixed one.
				server = ServerStandIn.start(0);
			} catch (IOException e) {
				// Wrapped so start need not declare IOException; a failed bind fails the calling
				// test.
				throw new UncheckedIOException(e);
			}
			server.useAsAppServer();
		}
		Robolectric.setupService(HttpService.class);
		TrafficMonitor.resetAll();
	}

	/** Runs the main looper until done holds (replies come back from the network on other threads). */
	public static void waitFor(BooleanSupplier done) {
		// The deadline is 15 s of wall time, counted from the first check.
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean()) {
			// Checked before each idle, so a condition that never holds fails the test instead of
			// looping forever.
			assertTrue("timed out", System.currentTimeMillis() < end);
			// The app's handlers post with delays (the welcome chain waits 100 ms and 500 ms): the
			// looper's clock moves on with the real time waited.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				// The real sleep gives network threads time to deliver replies, which the next
				// idle then handles.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		// A last idle runs whatever the final step posted without delay, so callers see a settled
		// UI.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The activity started last, which must be of the given type, created and resumed. */
	public static <T extends Activity> T next(Class<T> type) {
		Intent intent = nextIntent();
		// Fails at once if the app started a different screen than the caller expected.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Waits for the next activity start and returns its intent. */
	public static Intent nextIntent() {
		// One-element array so the lambda can keep what it fetched: getNextStartedActivity removes
		// the intent from the queue, so the value from the call that returned non-null must be
		// stored there.
		Intent[] intent = new Intent[1];
		waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		return intent[0];
	}
}
