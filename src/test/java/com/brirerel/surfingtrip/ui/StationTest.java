/*
 * Tests the gas-station screen and holds helpers that RoadVideoTest reuses. markers finds the
 * map's marker overlay, tap invokes a marker tap by reflection, and lastSent scans broadcast
 * intents for the last request with a given operate code. Both a map marker tap and a list row tap
 * must show the station's details and send the station's name in an i_sendOilRecord request. The
 * back key first closes an area's station list, and only then finishes the screen.
 */
package com.brirerel.surfingtrip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.brirerel.surfingtrip.AppHost;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.pubinfo.wenzt.R;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Gas stations: all stations on the map, the area grid, an area's stations and a station's details. */
@RunWith(RobolectricTestRunner.class)
public class StationTest {
	private HJ_StationActivity station;

	@Before
	public void setUp() {
		AppHost.start();
		// Window focus is delivered in the controller chain, before the activity is handed to the
		// test.
		station = Robolectric.buildActivity(HJ_StationActivity.class).setup().windowFocusChanged(true).get();
	}

	/** The marker layer the screen put on its map, once it is there. */
	static ItemizedOverlay<?> markers(MapView map) {
		// Waits until an ItemizedOverlay is on the map, then returns the first one found. The null
		// return is reached only if the overlays change between the wait and the loop.
		AppHost.waitFor(() -> map.getOverlays().stream().anyMatch(o -> o instanceof ItemizedOverlay));
		for (Overlay o : map.getOverlays())
			if (o instanceof ItemizedOverlay)
				return (ItemizedOverlay<?>) o;
		return null;
	}

	/** Taps marker i as the map SDK does (the screen's overlay declares onTap(int) public). */
	static void tap(ItemizedOverlay<?> overlay, int i) throws Exception {
		// getMethod finds only public methods, so onTap(int) must be public on the overlay's
		// class; setAccessible lets it be invoked even when that class is not public.
		Method onTap = overlay.getClass().getMethod("onTap", int.class);
		onTap.setAccessible(true);
		onTap.invoke(overlay, i);
	}

	/** The last request of the given code the screen sent to the service. */
	static ThreadMessage lastSent(OperateCode code) {
		ThreadMessage found = null;
		// Every broadcast is scanned and the last match kept, so a later request with the same
		// code replaces an earlier one.
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			// Broadcasts without the intent_thread_message extra give null and are skipped.
			ThreadMessage m = i.getParcelableExtra("intent_thread_message");
			if (m != null && m.getOperateCode() == code)
				found = m;
		}
		return found;
	}

	@Test
	public void stationsOnTheMapShowTheirDetails() throws Exception {
		MapView map = station.findViewById(R.id.bdmapView);
		ItemizedOverlay<?> markers = markers(map);
		assertEquals(6, markers.size());
		tap(markers, 1);
		// The popup is expected to be the map's last child view.
		View pop = map.getChildAt(map.getChildCount() - 1);
		assertEquals(View.VISIBLE, pop.getVisibility());
		assertEquals("中石油黎明加油站", ((TextView) pop.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("鹿城区黎明西路120号", ((TextView) pop.findViewById(R.id.tvContent)).getText().toString());
		// Showing a station's details also sends a record request carrying the station's name.
		assertEquals("中石油黎明加油站", lastSent(OperateCode.i_sendOilRecord).getStringData1());

		// The title icon opens the help, as on the home screen.
		station.mTopBar.getLeftButton().performClick();
		assertEquals(HJ_HelpActivity.class.getName(), AppHost.nextIntent().getComponent().getClassName());
	}

	@Test
	public void anAreaListsItsStationsAndARowShowsItsDetails() {
		GridView grid = station.findViewById(R.id.gvStation);
		AppHost.waitFor(() -> grid.getAdapter().getCount() == 3);
		// Area index 1 is expected to hold two stations.
		View area = grid.getAdapter().getView(1, null, grid);
		area.findViewById(R.id.wbtnItem).performClick();
		ListView list = station.findViewById(R.id.lvStation);
		// The station list gets an adapter only once the area's data arrives, so the test waits on
		// the adapter.
		AppHost.waitFor(() -> list.getAdapter() != null);
		assertEquals(View.VISIBLE, station.findViewById(R.id.stationDialog).getVisibility());
		assertEquals("龙湾区", ((TextView) station.findViewById(R.id.tvTitleName)).getText().toString());
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("中石化机场大道加油站", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
		row.performClick();
		AlertDialog details = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("加油站详情", shadowOf(details).getTitle().toString());
		// The details message puts the name and the address on two lines.
		assertEquals("名称:中石化机场大道加油站\n地址:龙湾区机场大道1210号", shadowOf(details).getMessage().toString());
		assertEquals("中石化机场大道加油站", lastSent(OperateCode.i_sendOilRecord).getStringData1());

		// Back closes the station list first, then the screen.
		station.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(View.GONE, station.findViewById(R.id.stationDialog).getVisibility());
		assertEquals("加油站点", ((TextView) station.findViewById(R.id.tvTitleName)).getText().toString());
		station.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(station.isFinishing());
	}
}
