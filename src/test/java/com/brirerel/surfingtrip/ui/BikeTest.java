/*
 * Opens the bike screen against the server, whose data gives five stations as map markers. Tapping
 * the second marker must show a popup with that station's address, capacity and available bikes,
 * and must send a record request naming the station. Finding the markers, tapping one and fetching
 * the last request sent are StationTest helpers.
 */
package com.brirerel.surfingtrip.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.brirerel.surfingtrip.AppHost;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.pubinfo.wenzt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Public bikes: the bike stations as map markers, a marker showing its station's counts. */
@RunWith(RobolectricTestRunner.class)
public class BikeTest {

	@Test
	public void bikeStationsAreMarkersWithTheirCounts() throws Exception {
		AppHost.start();
		HJ_BikeActivity bike = Robolectric.buildActivity(HJ_BikeActivity.class).setup().get();
		MapView map = bike.findViewById(R.id.bdmapView);
		ItemizedOverlay<?> markers = StationTest.markers(map);
		assertEquals(5, markers.size());
		StationTest.tap(markers, 1);
		// The popup is taken to be the map's last child, the view added when the marker was
		// tapped.
		View pop = map.getChildAt(map.getChildCount() - 1);
		assertEquals(View.VISIBLE, pop.getVisibility());
		assertEquals("地址:鹿城区世纪广场东侧", ((TextView) pop.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("40", ((TextView) pop.findViewById(R.id.tvCapacity)).getText().toString());
		assertEquals("25", ((TextView) pop.findViewById(R.id.tvAvailBike)).getText().toString());
		// The record carries the bare address, without the popup's label, and the station's id.
		ThreadMessage record = StationTest.lastSent(OperateCode.i_sendBikeRecord);
		assertEquals("鹿城区世纪广场东侧", record.getStringData1());
		assertEquals("B0002", record.getStringData2());
	}
}
