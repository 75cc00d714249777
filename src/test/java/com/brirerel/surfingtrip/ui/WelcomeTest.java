/*
 * Runs the app's start under Robolectric. HJ_WelcomeActivity checks the network and the latest
 * version from AppHost.server, then either shows UpdateDialog or goes on through
 * HJ_FirstAdActivity's guide gallery to HJ_MainActivity. home() and passGuideAds() are static and
 * package-visible, so other tests reach the home screen the same way; updateDialog() stops at the
 * dialog instead. Tests that point the app at another URL through system properties restore the
 * server in finally, and tearDown resets the version, so no test's setting reaches the next.
 */
package com.brirerel.surfingtrip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.TextView;

import com.brirerel.surfingtrip.AppHost;
import com.brirerel.surfingtrip.data.AppConfig;
import com.brirerel.surfingtrip.update.UpdateDialog;
import com.brirerel.surfingtrip.view.win8Button;
import com.pubinfo.wenzt.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The welcome chain from the launcher to the home screen, and the app's self-update on the way. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

	/** Leaves the stand-in at the app's version, and no CrashHandler (home installs it JVM-wide) to exit through. */
	@After
	public void tearDown() {
		AppHost.server.setLatestVersion(1, 0);
		Thread.setDefaultUncaughtExceptionHandler(null);
	}

	@Before
	public void setUp() {
		AppHost.start();
	}

	/** Follows the guide ads the chain shows to the home screen (its controller, for pause/resume). */
	static ActivityController<HJ_MainActivity> passGuideAds() {
		Gallery gallery = AppHost.next(HJ_FirstAdActivity.class).findViewById(R.id.adGallery);
		// A click on the gallery's last item (position count - 1, no view, id 0) is what leaves
		// the guide for the home screen.
		gallery.performItemClick(null, gallery.getCount() - 1, 0);
		Intent intent = AppHost.nextIntent();
		assertEquals(HJ_MainActivity.class.getName(), intent.getComponent().getClassName());
		// The home screen is built from that very intent, so it gets the extras the app passed.
		return Robolectric.buildActivity(HJ_MainActivity.class, intent).setup();
	}

	/** Runs the welcome chain with the stand-in at the app's own version and returns home. */
	static ActivityController<HJ_MainActivity> home() {
		AppHost.server.setLatestVersion(1, 0);
		Robolectric.buildActivity(HJ_WelcomeActivity.class).setup();
		return passGuideAds();
	}

	private static UpdateDialog updateDialog() {
		Robolectric.buildActivity(HJ_WelcomeActivity.class).setup();
		// The dialog is waited for rather than read right after setup(), because it comes up only
		// once the version check has answered.
		AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
		return (UpdateDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void startupFillsTheWeatherAndLabelsTheTiles() {
		HJ_MainActivity main = home().get();
		// Checks every dialog shown, not just the latest.
		assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateDialog));
		assertEquals("晴", ((TextView) main.findViewById(R.id.tvWeatherTitle)).getText().toString());
		assertEquals("12～18", ((TextView) main.findViewById(R.id.tvWeatherTemperature)).getText().toString());
		assertEquals("市区主要道路通行顺畅，车站大道早高峰车多缓行", ((TextView) main.findViewById(R.id.tvNotice)).getText().toString());
		// tiles and labels pair by index, so both arrays must keep the same order and length; each
		// label is read from the last child of its win8Button.
		int[] tiles = { R.id.wbtnLKSP, R.id.wbtnCLCX, R.id.wbtnSGCL, R.id.wbtnCGWZKSCL, R.id.wbtnJJWZKSCL, R.id.wbtnJSZXXCX, R.id.wbtnWZJF,
				R.id.wbtnTCYD, R.id.wbtnGGZXC, R.id.wbtnHYFX, R.id.wbtnSSPP, R.id.wbtnJYZD, R.id.wbtnWDLX, R.id.wbtnSSBZ };
		String[] labels = { "路况视频", "车辆查询", "事故处理", "人行道违章处理", "交警违章处理", "驾驶证信息查询", "违章缴费", "停车诱导", "公共自行车",
				"好友分享", "随手拍拍", "加油站点", "我的路线", "使用帮助" };
		for (int i = 0; i < tiles.length; i++) {
			win8Button tile = main.findViewById(tiles[i]);
			assertEquals(labels[i], ((TextView) tile.getChildAt(tile.getChildCount() - 1)).getText().toString());
		}
	}

	@Test
	public void withoutNetworkOnlyTheDialogShows() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how Robolectric reports no connection.
		shadowOf(cm).setActiveNetworkInfo(null);
		Robolectric.buildActivity(HJ_WelcomeActivity.class).setup();
		// No wait here: the dialog is already up when setup() returns.
		assertEquals("请先打开网络连接!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void anErrorReplyToastsItsString() {
		// Nothing normally listens on port 1 of the loopback address, so the update request fails
		// to connect.
		System.setProperty("update.url", "http://127.0.0.1:1/update.xml");
		try {
			Robolectric.buildActivity(HJ_WelcomeActivity.class).setup();
			AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		} finally {
			// Restored in finally, so a failed wait does not leave later tests on the dead
			// address.
			AppHost.server.useAsAppServer();
		}
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_netwokerror), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aServerErrorStatusToastsAsAnError() {
		System.setProperty("server.url", AppHost.server.getBaseUrl() + "down/");
		try {
			Robolectric.buildActivity(HJ_WelcomeActivity.class).setup();
			AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		} finally {
			AppHost.server.useAsAppServer();
		}
		// An error status gives error_unknownerror, where a failed connection gives
		// error_netwokerror.
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_unknownerror), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anOptionalUpdatePutOffGoesOnToHome() {
		AppHost.server.setLatestVersion(2, 0);
		UpdateDialog dialog = updateDialog();
		// The dialog's text is the app intro from AppConfig.
		assertEquals(AppConfig.getAppIntro(), ((EditText) dialog.findViewById(R.id.edtUpdateContent)).getText().toString());
		dialog.findViewById(R.id.btnClose).performClick();
		// Closing an optional update lets the chain go on to the guide ads.
		passGuideAds();
	}

	@Test
	public void aForcedUpdateOffersNoWayOn() {
		// Unlike 2, 0 in the other update tests, 2, 1 gives a dialog that will not close.
		AppHost.server.setLatestVersion(2, 1);
		UpdateDialog dialog = updateDialog();
		// Only the click: the looper is not run on, so the handler that exits 2 s later never runs.
		dialog.findViewById(R.id.btnClose).performClick();
		assertEquals("此版本必须更新才能继续使用!", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void updateDownloadsTheNewVersionForTheInstaller() {
		AppHost.server.setLatestVersion(2, 0);
		UpdateDialog dialog = updateDialog();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		dialog.findViewById(R.id.btnUpdate).performClick();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.soft_updating), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		Intent install = AppHost.nextIntent();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// A non-empty file shows that the download wrote data, not only that the installer intent
		// was sent.
		assertTrue(new File(install.getData().getPath()).length() > 0);
	}
}
