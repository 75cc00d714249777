/*
 * Covers collecting a camera from JniRealtimePlayer and managing it in my routes. setUp opens the
 * player for one camera and waits until its collect button appears; collect presses that button
 * and returns the confirmation dialog. With storage mounted, a confirmed collect is saved once and
 * refused the second time, then listed in my routes, reopened into the player with the same
 * extras, and deleted through a long press. Without storage nothing is saved, and my routes shows
 * its no-data view.
 */
package com.brirerel.surfingtrip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.brirerel.surfingtrip.AppHost;
import com.pubinfo.wenzt.R;
import com.zj.pub.mcu.JniRealtimePlayer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My routes: a camera collected in the player is listed, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectTest {
	private JniRealtimePlayer player;

	@Before
	public void setUp() {
		AppHost.start();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), JniRealtimePlayer.class)
				.putExtra("STRPUID", "151000000000000201").putExtra("ADDRESS", "机场大道永宁路口");
		// STRPUID and ADDRESS name the camera; the address is what the dialog and the list show.
		player = Robolectric.buildActivity(JniRealtimePlayer.class, intent).setup().get();
		View collect = player.findViewById(R.id.btnCollect);
		// The button shows only after the player's asynchronous start, so the test waits for it
		// before any collect.
		AppHost.waitFor(() -> collect.getVisibility() == View.VISIBLE);
	}

	/** Ends the stream's thread. */
	@After
	public void tearDown() {
		player.finish();
	}

	private AlertDialog collect() {
		player.findViewById(R.id.btnCollect).performClick();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private HJ_MyCollectActivity myRoutes() {
		HJ_MyCollectActivity routes = Robolectric.buildActivity(HJ_MyCollectActivity.class).setup().get();
		// Window focus is delivered by hand, since setup does not deliver it.
		routes.onWindowFocusChanged(true);
		return routes;
	}

	@Test
	public void collectedCameraIsListedOnceOpensAndIsDeleted() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AlertDialog ask = collect();
		assertEquals("机场大道永宁路口", shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Saving does not finish within the click, so the test waits for the success toast.
		AppHost.waitFor(() -> "收藏成功!".equals(ShadowToast.getTextOfLatestToast()));
		// The same camera again is refused with a toast, not saved twice.
		collect();
		assertEquals("该监控已存在!", ShadowToast.getTextOfLatestToast());

		HJ_MyCollectActivity routes = myRoutes();
		GridView grid = routes.findViewById(R.id.gvCollect);
		assertEquals(1, grid.getAdapter().getCount());
		// The adapter already counts one item, but the grid creates the row view only on a later
		// layout pass.
		AppHost.waitFor(() -> grid.getChildCount() == 1);
		View row = grid.getChildAt(0);
		assertEquals("机场大道永宁路口", ((TextView) row.findViewById(R.id.tvAddress)).getText().toString());
		row.performClick();
		// Clicking the row reopens the player with the saved camera's extras.
		Intent play = AppHost.nextIntent();
		assertEquals("151000000000000201", play.getStringExtra("STRPUID"));
		assertEquals("机场大道永宁路口", play.getStringExtra("ADDRESS"));

		// a finger held on the row, then lifted: the long press opens nothing
		row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// One second of looper time passes the long-press timeout, so the later up brings no
		// click.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		row.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		AlertDialog delete = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定删除吗?", shadowOf(delete).getMessage().toString());
		delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Confirming removes the item at once; a freshly opened my routes then shows its no-data
		// view.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, grid.getAdapter().getCount());
		assertEquals(View.VISIBLE, myRoutes().findViewById(R.id.tvNoData).getVisibility());
	}

	@Test
	public void withoutAnSdCardNothingIsCollected() {
		// With storage removed, confirming shows an alert that there is no SD card, and my routes
		// stays empty.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		collect().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "没有可用的SD卡，无法收藏!".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		assertEquals(View.VISIBLE, myRoutes().findViewById(R.id.tvNoData).getVisibility());
	}
}
