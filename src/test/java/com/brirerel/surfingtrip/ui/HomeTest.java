/*
 * Tests the home screen, reached through WelcomeTest.home, and the small screens it opens. Most
 * checks click a view and read the intent the app queued, then build the target activity from that
 * intent when its own content matters. Between screens the tests pause and resume
 * ActivityControllers by hand, as Android does when one screen covers another. tearDown removes
 * the CrashHandler the home screen installs JVM-wide, and NoSdkSandbox is a shadow that lets the
 * page view host its screens.
 */
package com.brirerel.surfingtrip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brirerel.surfingtrip.AppHost;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.util.TrafficMonitor;
import com.brirerel.surfingtrip.view.WeatherDialog;
import com.pubinfo.wenzt.R;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home screen and the small screens it opens: options, help, parking guidance, payment, page view. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * Robolectric creates the application per test, and each test gets a new instance of this
	 * class, so this field is always the current test's application.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/** The home screen installs the app's CrashHandler for the whole JVM; later tests must not exit through it. */
	@After
	public void tearDown() {
		Thread.setDefaultUncaughtExceptionHandler(null);
	}

	@Before
	public void setUp() {
		AppHost.start();
	}

	/**
	 * getNextStartedActivity also removes the intent, so each call sees only what this click
	 * started; if the click started nothing, the null throws and the test fails.
	 */
	private String opened(View view) {
		view.performClick();
		return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void everyTileOpensItsScreen() {
		HJ_MainActivity main = WelcomeTest.home().get();
		// Parallel arrays: the tile at index i must open screens[i]; both violation tiles open the
		// same screen.
		int[] tiles = { R.id.wbtnLKSP, R.id.wbtnCLCX, R.id.wbtnCGWZKSCL, R.id.wbtnJJWZKSCL, R.id.wbtnJSZXXCX, R.id.wbtnSGCL, R.id.wbtnGGZXC,
				R.id.wbtnJYZD, R.id.wbtnSSPP, R.id.wbtnHYFX, R.id.wbtnWZJF, R.id.wbtnSSBZ, R.id.wbtnWDLX, R.id.wbtnTCYD, R.id.btnOption };
		Class<?>[] screens = { HJ_RoadVideoActivity.class, HJ_CarSearchActivity.class, HJ_ViolationMainActivity.class, HJ_ViolationMainActivity.class,
				HJ_TravelSearchActivity.class, HJ_ParkAccidentMainActivity.class, HJ_BikeActivity.class, HJ_StationActivity.class,
				HJ_PhotographActivity.class, HJ_ShareActivity.class, HJ_PaymentActivity.class, HJ_HelpActivity.class, HJ_MyCollectActivity.class,
				HJ_InduceActivity.class, HJ_OptionActivity.class };
		for (int i = 0; i < tiles.length; i++) {
			assertEquals(screens[i].getName(), opened(main.findViewById(tiles[i])));
		}
		// Parking guidance is built directly to check its title.
		HJ_InduceActivity induce = Robolectric.buildActivity(HJ_InduceActivity.class).setup().get();
		assertEquals("停车诱导", ((TextView) induce.findViewById(R.id.tvTitleName)).getText().toString());
	}

	@Test
	public void upAndDownScrollTheTiles() {
		HJ_MainActivity main = WelcomeTest.home().get();
		ScrollView scroll = main.findViewById(R.id.svMainKFull);
		main.findViewById(R.id.btnMainUp).performClick();
		// One second of looper time lets the scroll the click started run to its end before the
		// position is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(scroll.getScrollY() > 0);
		main.findViewById(R.id.btnMainDown).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0, scroll.getScrollY());
	}

	@Test
	public void theWeatherStripOpensThreeDays() {
		HJ_MainActivity main = WelcomeTest.home().get();
		main.findViewById(R.id.lmyWrather).performClick();
		WeatherDialog dialog = (WeatherDialog) ShadowDialog.getLatestDialog();
		// The third date is today plus two days, written month then day; startsWith allows text
		// after it. The weather values come from the server's reply.
		LocalDate day = LocalDate.now().plusDays(2);
		assertTrue(((TextView) dialog.findViewById(R.id.tvDate3)).getText().toString().startsWith(day.getMonthValue() + "月" + day.getDayOfMonth() + "日"));
		assertEquals("多云", ((TextView) dialog.findViewById(R.id.tvTianQi2)).getText().toString());
		assertEquals("温度:10/15", ((TextView) dialog.findViewById(R.id.tvWenDu3)).getText().toString());
		assertEquals("东北风2级", ((TextView) dialog.findViewById(R.id.tvFengXiang)).getText().toString());
		assertEquals("湿度56%", ((TextView) dialog.findViewById(R.id.tvShiDu)).getText().toString());
	}

	@Test
	public void backAsksAndConfirmSendsTheFlowBeforeLeaving() {
		HJ_MainActivity main = WelcomeTest.home().get();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出吗", shadowOf(dialog).getMessage().toString());
		// Only the click: the looper is not run on, so the handler that exits 3 s later never runs.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs only the work that is due now.
		shadowOf(Looper.getMainLooper()).idle();
		// Other broadcasts may have gone out too, so every intent is searched for a ThreadMessage
		// with i_setSubmitFlow.
		assertTrue(shadowOf(app).getBroadcastIntents().stream().map(i -> (ThreadMessage) i.getParcelableExtra("intent_thread_message"))
				.anyMatch(m -> m != null && m.getOperateCode() == OperateCode.i_setSubmitFlow));
		// After the confirm, the exit progress message is the latest dialog.
		assertEquals(app.getString(R.string.Progress_exit_string), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/** Wi-Fi traffic of an earlier run, not yet reported, is not counted again as mobile traffic by requests on the mobile network. */
	@Test
	public void requestsOnMobileDataCountNoWifiTraffic() {
		// A Wi-Fi count of 5 is stored before home starts; after home's requests the mobile count
		// must still be 0 and Wi-Fi still 5.
		AppUtils.putPreference(TrafficMonitor.KEY_WIFI_FS, "5");
		WelcomeTest.home();
		assertEquals(0, TrafficMonitor.getGprsFs());
		assertEquals(5, TrafficMonitor.getWifiFs());
	}

	@Test
	public void optionsStoreTheBackgroundAndClearTheCache() throws Exception {
		ActivityController<HJ_MainActivity> home = WelcomeTest.home();
		home.get().findViewById(R.id.btnOption).performClick();
		Intent intent = shadowOf(app).getNextStartedActivity();
		home.pause();
		// Window focus is delivered by hand, since setup does not deliver it.
		ActivityController<HJ_OptionActivity> options = Robolectric.buildActivity(HJ_OptionActivity.class, intent).setup().windowFocusChanged(true);
		GridView grid = options.get().findViewById(R.id.gvBackground);
		// Position 3 is stored as "3" and shown as bg_main_04, because the drawables are numbered
		// from 1.
		grid.performItemClick(null, 3, 3);
		assertEquals("3", AppUtils.getPreference("BackGroundOption"));
		options.pause();
		// The preference takes effect when home resumes after options pauses.
		home.resume();
		assertEquals(R.drawable.bg_main_04, shadowOf(home.get().findViewById(R.id.rlMainTwo).getBackground()).getCreatedFromResId());

		// A file put in the cache directory must be gone after clearing, and the background option
		// goes back to "0".
		File cached = new File(app.getCacheDir(), "img.png");
		assertTrue(cached.createNewFile());
		home.pause();
		options.resume();
		options.get().findViewById(R.id.btnClear).performClick();
		assertFalse(cached.exists());
		assertEquals("0", AppUtils.getPreference("BackGroundOption"));
		assertEquals("清除完成!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void helpTitlesOpenTheirPages() {
		HJ_HelpActivity help = Robolectric.buildActivity(HJ_HelpActivity.class).setup().get();
		ListView list = help.findViewById(R.id.lvhelp);
		// Eight titles; the one at index 3 opens the detail screen with its title as an extra.
		assertEquals(8, list.getCount());
		list.getAdapter().getView(3, null, list).performClick();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals("好友分享", intent.getStringExtra(HJ_HelpDetailActivity.HELP_TITLE));
		HJ_HelpDetailActivity detail = Robolectric.buildActivity(HJ_HelpDetailActivity.class, intent).setup().get();
		assertEquals("好友分享", ((TextView) detail.findViewById(R.id.tvTitleName)).getText().toString());
		// Three pages, each with its indicator icon.
		assertEquals(3, ((Gallery) detail.findViewById(R.id.helpGallery)).getCount());
		assertEquals(3, ((LinearLayout) detail.findViewById(R.id.llIco)).getChildCount());
	}

	@Test
	public void paymentOpensAnInstalledBankAppElseOffersItsDownload() {
		// One bank package is installed with a launcher activity, so one pay button finds an app
		// and the other does not.
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.icbc";
		installed.applicationInfo = new ApplicationInfo();
		installed.applicationInfo.packageName = "com.icbc";
		shadowOf(app.getPackageManager()).installPackage(installed);
		ComponentName icbc = new ComponentName("com.icbc", "com.icbc.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(icbc);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(icbc, launcher);
		HJ_PaymentActivity payment = Robolectric.buildActivity(HJ_PaymentActivity.class).setup().get();

		// This bank's app is not installed, so a download is offered; with external storage
		// mounted, accepting it writes the package file and starts the installer with the archive
		// MIME type.
		payment.findViewById(R.id.btnPayJH).performClick();
		assertEquals("您的手机未安装中国建设银行客户端程序,现在下载吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent install = AppHost.nextIntent();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(new File(install.getData().getPath()).length() > 0);

		payment.findViewById(R.id.btnPayGH).performClick();
		AlertDialog open = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定打开银行应用吗?", shadowOf(open).getMessage().toString());
		// The other button finds the installed package, asks first, and on confirm starts its
		// launcher activity.
		open.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(icbc, shadowOf(app).getNextStartedActivity().getComponent());
	}

	/** The host runs LocalActivityManager's activities only when it does not ask for an SDK sandbox. */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// No intent counts as a sandbox one, so every embedded activity is started normally.
			return false;
		}
	}

	@Test
	@Config(shadows = NoSdkSandbox.class)
	public void thePageViewPagesItsScreens() {
		HJ_ViewPageActivity pages = Robolectric.buildActivity(HJ_ViewPageActivity.class).setup().get();
		ViewPager pager = pages.findViewById(R.id.viewpage);
		// Two pages; moving to the second one must take effect.
		assertEquals(2, pager.getAdapter().getCount());
		pager.setCurrentItem(1);
		assertEquals(1, pager.getCurrentItem());
	}
}
