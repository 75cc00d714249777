/*
 * Exercises the road-video screens. The area grid loads four areas, an area opens its road and
 * camera lists in an overlay, and a camera opens the live player, which counts down and closes
 * itself. The map test reuses StationTest's marker helpers: it taps a camera marker and follows
 * its popup to the player intent. Tests wait with AppHost.waitFor for loads that finish later.
 * They drive the player's timer by advancing Robolectric's paused main looper explicitly.
 */
package com.brirerel.surfingtrip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.brirerel.surfingtrip.AppHost;
import com.brirerel.surfingtrip.data.AdRepository;
import com.brirerel.surfingtrip.doman.Video;
import com.pubinfo.wenzt.R;
import com.zj.pub.mcu.JniRealtimePlayer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Road video: areas, an area's cameras, the camera map, and the live player they open. */
@RunWith(RobolectricTestRunner.class)
public class RoadVideoTest {
	private HJ_RoadVideoActivity roadVideo;

	@Before
	public void setUp() {
		AppHost.start();
		// no ads in the player: a Gallery's scroll never ends while Robolectric's clock stands still
		AdRepository.setVideoAds(null);
		roadVideo = Robolectric.buildActivity(HJ_RoadVideoActivity.class).setup().get();
		// Robolectric's setup() does not deliver window focus, so it is passed in by hand.
		roadVideo.onWindowFocusChanged(true);
	}

	private String title(android.app.Activity activity) {
		return ((TextView) activity.findViewById(R.id.tvTitleName)).getText().toString();
	}

	@Test
	public void areaListsItsCamerasAndTheChosenOnePlaysCountingDown() {
		GridView areas = roadVideo.findViewById(R.id.gvVideo);
		AppHost.waitFor(() -> areas.getAdapter().getCount() == 4);
		// getView with a null convertView builds a fresh item view; clicking its wbtnItem button
		// selects area 0 and opens the overlay.
		areas.getAdapter().getView(0, null, areas).findViewById(R.id.wbtnItem).performClick();
		AppHost.waitFor(() -> roadVideo.findViewById(R.id.videoDialog).getVisibility() == View.VISIBLE);
		// Once the overlay is shown, the title changes to the chosen area's name.
		assertEquals("鹿城区视频", title(roadVideo));

		// the second road's second camera is out of order
		ListView roads = roadVideo.findViewById(R.id.lvVideo);
		ListView cameras = roadVideo.findViewById(R.id.lvDetailVideo);
		// performItemClick with a null view and position 1 selects the second road, so the cameras
		// list shows that road's cameras.
		roads.performItemClick(null, 1, 1);
		cameras.getAdapter().getView(1, null, cameras).performClick();
		assertEquals("抱歉,此监控不可用!", ShadowToast.getTextOfLatestToast());

		roads.performItemClick(null, 0, 0);
		cameras.getAdapter().getView(0, null, cameras).performClick();
		JniRealtimePlayer player = AppHost.next(JniRealtimePlayer.class);
		// The player receives the camera through the STRPUID and ADDRESS extras; the map test
		// expects the same two values.
		assertEquals("151000000000000101", player.getIntent().getStringExtra("STRPUID"));
		assertEquals("车站大道温州大道口", player.getIntent().getStringExtra("ADDRESS"));
		View collect = player.findViewById(R.id.btnCollect);
		AppHost.waitFor(() -> collect.getVisibility() == View.VISIBLE);

		// One simulated second lets the countdown tick once; the title shows 119 seconds, so the
		// player started from 120.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("监控播放(119秒)", title(player));

		// full screen and back
		player.findViewById(R.id.play_ib_fs).performClick();
		assertEquals(View.GONE, player.findViewById(R.id.tbTop).getVisibility());
		player.findViewById(R.id.play_sv_play).performClick();
		assertEquals(View.VISIBLE, player.findViewById(R.id.tbTop).getVisibility());

		// back asks first; staying lets the time run out, which closes the player
		player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出视频播放吗?", shadowOf(ask).getMessage().toString());
		// The negative button is the stay choice, so the player must keep running.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertTrue(!player.isFinishing());
		// Up to 125 one-second steps, stopping as soon as the player finishes. That is more than
		// the 119 seconds left, so the countdown has room to reach zero.
		for (int second = 0; second < 125 && !player.isFinishing(); second++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		// The last value the countdown showed before finishing is 0.
		assertEquals("监控播放(0秒)", title(player));
		assertTrue(player.isFinishing());
	}

	@Test
	public void anotherAreaOpensOnItsFirstRoadAndAnyRoadCanBeChosen() {
		GridView areas = roadVideo.findViewById(R.id.gvVideo);
		AppHost.waitFor(() -> areas.getAdapter().getCount() == 4);
		ListView roads = roadVideo.findViewById(R.id.lvVideo);
		ListView cameras = roadVideo.findViewById(R.id.lvDetailVideo);
		areas.getAdapter().getView(0, null, areas).findViewById(R.id.wbtnItem).performClick();
		AppHost.waitFor(() -> roadVideo.findViewById(R.id.videoDialog).getVisibility() == View.VISIBLE);
		// Road 1 of the first area is selected and the overlay closed with back. The second area
		// must still open and let road 1 be chosen, and its first camera is checked below.
		roads.performItemClick(null, 1, 1);
		roadVideo.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		areas.getAdapter().getView(1, null, areas).findViewById(R.id.wbtnItem).performClick();
		AppHost.waitFor(() -> roadVideo.findViewById(R.id.videoDialog).getVisibility() == View.VISIBLE);
		roads.performItemClick(null, 1, 1);
		assertEquals("永强大道永中路口", ((Video) cameras.getAdapter().getItem(0)).getVideoList_VList_Name());
	}

	@Test
	public void mapPopupOpensThePlayerWithTheCamerasName() throws Exception {
		roadVideo.findViewById(R.id.mtbDTGK).performClick();
		MapView map = roadVideo.findViewById(R.id.bdmapView);
		// a tap on the first marker (the device's part)
		StationTest.tap(StationTest.markers(map), 0);

		TextView name = roadVideo.findViewById(R.id.tvContent);
		assertEquals("车站大道温州大道口", name.getText().toString());
		((View) name.getParent()).performClick();
		Intent play = AppHost.nextIntent();
		assertEquals(JniRealtimePlayer.class.getName(), play.getComponent().getClassName());
		assertEquals("151000000000000101", play.getStringExtra("STRPUID"));
		assertEquals("车站大道温州大道口", play.getStringExtra("ADDRESS"));
	}
}
