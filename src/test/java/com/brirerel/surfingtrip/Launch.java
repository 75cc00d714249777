/*
 * Runs the app end to end as a single test: it starts the host, builds the welcome screen, waits
 * for the first activity that screen starts, builds it from its intent and prints the visible text
 * of its window. Nothing is asserted beyond AppHost's own checks; a welcome chain that never
 * starts an activity fails after the 15 s wait.
 */
package com.brirerel.surfingtrip;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirerel.surfingtrip.ui.HJ_WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: the server stand-in, then the manifest's launcher activity under Robolectric (the
 * app's host here), following the welcome chain to the screen it lands on, which it prints.
 * Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		AppHost.start();
		System.out.println("server stand-in at " + AppHost.server.getBaseUrl());
		Robolectric.buildActivity(HJ_WelcomeActivity.class).setup();
		Intent intent = AppHost.nextIntent();
		// The class is loaded by name from the intent, so whichever screen the chain picks is the
		// one built.
		Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
		System.out.println("screen: " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView(), "  ");
	}

	/**
	 * Walks the view tree depth first and prints each visible, non-empty TextView with the same
	 * indent at every depth; a hidden view is skipped together with all of its children.
	 */
	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons extend TextView, so their labels print as well.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
