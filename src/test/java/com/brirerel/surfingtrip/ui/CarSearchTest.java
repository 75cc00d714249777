/*
 * Drives the vehicle query through its screens. A plate typed on the search screen opens the code
 * screen, the code the server issued for that plate opens the detail screen, and the detail
 * screen's violation tabs load their lists from the server. Each screen is built from the intent
 * its predecessor started, and open pauses the predecessor first. assertOnce checks after every
 * load and reload that no violation is listed twice. Codes are read back from the shared server
 * through issuedCode, so no test relies on a fixed code.
 */
package com.brirerel.surfingtrip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brirerel.surfingtrip.AppHost;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.doman.CarViolation;
import com.pubinfo.wenzt.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Vehicle query: plate → SMS code → the car's details and its violations. */
@RunWith(RobolectricTestRunner.class)
public class CarSearchTest {

	@Before
	public void setUp() {
		AppHost.start();
	}

	/** No CrashHandler (home installs it JVM-wide) to exit through. */
	@After
	public void tearDown() {
		// Otherwise home's CrashHandler stays the JVM-wide default, and an uncaught exception in a
		// later test would go through it.
		Thread.setDefaultUncaughtExceptionHandler(null);
	}

	@Test
	public void plateAndCodeShowCarAndItsViolationsOnce() {
		// from home, after a visit to 人行道违章处理
		HJ_MainActivity home = WelcomeTest.home().get();
		// The violation handling screen is visited first; taking its intent off the queue lets the
		// next wait see the car search start.
		home.findViewById(R.id.wbtnCGWZKSCL).performClick();
		AppHost.nextIntent();
		home.findViewById(R.id.wbtnCLCX).performClick();
		// Only five characters are typed; the code screen then shows the plate with its prefix, as
		// asserted below.
		HJ_SreachVerificationActivity code = askCode(open(home, HJ_CarSearchActivity.class), "12345");
		assertEquals("浙C12345", text(code, R.id.tvCarNum));
		// issuedCode returns the code the server generated for this plate.
		code.edtSearchAuthcode.setText(AppHost.server.issuedCode("浙C12345"));
		code.findViewById(R.id.btnSumbit).performClick();
		HJ_CarDetailActivity detail = open(code, HJ_CarDetailActivity.class);
		assertEquals("13857712345", text(detail, R.id.tvSJHM));
		assertEquals("LSVNV2182E2212345", text(detail, R.id.tvCLSBDH));

		detail.findViewById(R.id.mtbCLWZXX).performClick();
		ListView list = (ListView) detail.findViewById(R.id.lvViolation);
		// The list loads asynchronously, so the test waits until the adapter holds items rather
		// than reading an empty one.
		AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		// The tab's label carries the count of the list it shows.
		assertEquals("已处理(" + list.getAdapter().getCount() + ")", text(detail, R.id.btnYCL));
		assertOnce(list.getAdapter());
		// Clicking a row opens a dialog with that violation's details; its decision number must
		// match the first item's.
		list.getAdapter().getView(0, null, list).performClick();
		CarViolation first = (CarViolation) list.getAdapter().getItem(0);
		assertEquals(first.getDealed_DealedList_JDSBH(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvJDSBH)).getText().toString());

		detail.findViewById(R.id.btnWCL).performClick();
		// The count is read only after the loading flag clears, so it belongs to the newly loaded
		// list.
		AppHost.waitFor(() -> !detail.isLoading());
		int undealt = list.getAdapter().getCount();
		assertNotEquals(0, undealt);
		assertEquals("未处理(" + undealt + ")", text(detail, R.id.btnWCL));
		assertOnce(list.getAdapter());

		// Leaving for basic info and back, then loading the undealt tab again, must give the same
		// count with no duplicates; a reload that added to the old list would fail both checks.
		detail.findViewById(R.id.mtbCLJBXX).performClick();
		detail.findViewById(R.id.mtbCLWZXX).performClick();
		detail.findViewById(R.id.btnWCL).performClick();
		AppHost.waitFor(() -> !detail.isLoading());
		assertEquals(undealt, list.getAdapter().getCount());
		assertOnce(list.getAdapter());
	}

	@Test
	public void plateOfOtherThanSevenCharactersIsRefused() {
		HJ_CarSearchActivity search = Robolectric.buildActivity(HJ_CarSearchActivity.class).setup().get();
		// Too short a plate: a toast refuses it and no screen starts.
		search.edtCarNum.setText("1234");
		search.findViewById(R.id.btnSumbit).performClick();
		assertEquals("请输入正确的车牌号码", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void wrongCodeIsRefused() {
		HJ_SreachVerificationActivity code = askCode(Robolectric.buildActivity(HJ_CarSearchActivity.class).setup().get(), "12345");
		String issued = AppHost.server.issuedCode("浙C12345");
		// Picks a code that always differs from the issued one: 111111 if the server issued
		// 000000, else 000000.
		code.edtSearchAuthcode.setText(issued.equals("000000") ? "111111" : "000000");
		code.findViewById(R.id.btnSumbit).performClick();
		assertEquals("验证码不正确,请重新输入!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	/** A resend refused as too frequent leaves no code result; asked again, the code screen opens to reuse the last code. */
	@Test
	public void aRefusedResendOpensTheCodeScreenToReuseTheLastCode() {
		ActivityController<HJ_CarSearchActivity> search = Robolectric.buildActivity(HJ_CarSearchActivity.class).setup();
		search.get().selectId = "01";
		HJ_SreachVerificationActivity code = askCode(search.get(), "2B678");
		// Moves the main looper's clock 62 s on, so work the code screen posted for that span runs
		// before resend is pressed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
		code.findViewById(R.id.btnCountDown).performClick();
		// The server refuses the resend; the test waits for the failure toast that this reply
		// brings.
		AppHost.waitFor(() -> "抱歉,验证码发送失败,请重试!".equals(ShadowToast.getTextOfLatestToast()));
		// Pausing the code screen and resuming search is how returning to search looks to both
		// activities.
		new Instrumentation().callActivityOnPause(code);
		search.resume();
		HJ_SreachVerificationActivity again = askCode(search.get(), "2B678");
		// On the second ask no SMS is sent, a toast says to use the last code, and the code
		// screen's hint stays hidden.
		assertEquals("本次不发送短信,请使用上一次的短信验证码", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, again.findViewById(R.id.tvHint).getVisibility());
	}

	private static HJ_SreachVerificationActivity askCode(HJ_CarSearchActivity search, String plate) {
		search.edtCarNum.setText(plate);
		search.findViewById(R.id.btnSumbit).performClick();
		return open(search, HJ_SreachVerificationActivity.class);
	}

	/** The screen started last, brought up as Android does: the one that started it is paused first. */
	static <T extends Activity> T open(Activity from, Class<T> type) {
		Intent intent = AppHost.nextIntent();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		new Instrumentation().callActivityOnPause(from);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Each violation (by its number in any of the three lists) is listed once. */
	static void assertOnce(ListAdapter adapter) {
		Set<String> seen = new HashSet<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			CarViolation v = (CarViolation) adapter.getItem(i);
			// The three numbers are joined, so whichever list an item came from its own number
			// forms the key; all three empty fails the next assertion.
			String xh = v.getDeal_DealList_XH() + v.getUnDeal_unDealList_XH() + v.getDealed_DealedList_XH();
			assertNotEquals("", xh);
			// Set.add returns false for a key already seen, which fails with that key in the
			// message.
			assertEquals("listed twice: " + xh, true, seen.add(xh));
		}
	}
}
