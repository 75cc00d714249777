/*
 * Drives the violation screens end to end under Robolectric through chained helpers. code()
 * reaches the SMS code screen, lists() submits the code and waits for the loaded violation lists,
 * and sign() goes through both dispose screens and the SMS check. back() hands a finished screen's
 * result to the screen that started it, since the tests build each screen themselves. Each SMS
 * code is the one AppHost.server issued for that plate, and the dispose screens stay in fields so
 * tests can read them after sign().
 */
package com.brirerel.surfingtrip.ui;

import static com.brirerel.surfingtrip.ui.CarSearchTest.open;
import static com.brirerel.surfingtrip.ui.CarSearchTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.brirerel.surfingtrip.AppHost;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.doman.Address;
import com.brirerel.surfingtrip.doman.AddressZD;
import com.brirerel.surfingtrip.doman.CarViolation;
import com.pubinfo.wenzt.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Violation handling (交警): owner type → plate → SMS code → violation lists → dispose steps → decision number. */
@RunWith(RobolectricTestRunner.class)
public class ViolationHandlingTest {
	/**
	 * Set by sign(), which opens both dispose screens, and read by the tests afterwards; this is
	 * why sign() is the one helper that is not static.
	 */
	private HJ_ViolationDisposeOneActivity one;
	private HJ_ViolationDisposeTwoActivity two;

	@Before
	public void setUp() {
		AppHost.start();
	}

	@Test
	public void personalCarViolationIsDealtAndThenListedAsDealt() {
		HJ_ViolationDetailActivity detail = lists(R.id.btnPersonage, "12345");
		ListView list = (ListView) detail.findViewById(R.id.lvViolation);
		// The first row's number is taken before that row is dealt with, so it can be looked for
		// in the lists afterwards.
		String xh = ((CarViolation) list.getAdapter().getItem(0)).getDeal_DealList_XH();
		sign(detail, "浙C12345");
		assertEquals("张伟", text(two, R.id.tvXM));
		AppHost.waitFor(() -> !two.isLoading());
		// The actual text is the assertion's message, so a failure shows it; the pattern needs
		// 3303 followed by exactly eleven digits, fifteen in all.
		assertTrue(text(two, R.id.tvJDSBH), text(two, R.id.tvJDSBH).matches("决定书编号:3303\\d{11}"));
		assertEquals("车牌号码:浙C12345", text(two, R.id.tvCPHM));

		two.findViewById(R.id.btnComplete).performClick();
		// btnComplete finishes two, and one must finish in turn once it gets two's result, because
		// the second back() asserts that one is finishing.
		back(two, one);
		back(one, detail);
		// Advances the paused main looper by 300 ms, running anything posted with a delay in that
		// time, before waiting on detail's reload.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		AppHost.waitFor(() -> !detail.isLoading());
		// Once dealt with, the violation is gone from the list shown first; after the mtbYCL click
		// the same ListView is reloaded and holds it again.
		assertFalse(listed(list, xh));
		detail.findViewById(R.id.mtbYCL).performClick();
		AppHost.waitFor(() -> !detail.isLoading());
		assertTrue(listed(list, xh));
	}

	@Test
	public void companyCarViolationWithPointsIsRefused() {
		sign(lists(R.id.btnUnit, "8A888"), "浙C8A888");
		// The refusal comes only on the second dispose screen, after sign() has already gone
		// through the SMS check.
		assertEquals("单位车辆不允许处理扣分。", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, two.findViewById(R.id.llDisposeTwo).getVisibility());
	}

	@Test
	public void ownerTypeMustMatchTheCar() {
		HJ_SreachVerificationActivity code = code(R.id.btnPersonage, "8A888");
		code.findViewById(R.id.btnSumbit).performClick();
		AppHost.waitFor(() -> !code.isLoading());
		// With btnPersonage pressed for the 8A888 car, the submit gives this dialog and starts no
		// next screen.
		assertEquals("该车辆类型为单位,请到单位用车里操作!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void windowsAndHandlingPointsAreListedAndFiltered() {
		// Set explicitly, as code() does, so the screens do not depend on what an earlier test
		// left in CarSession.
		CarSession.setSidewalkViolation(false);
		HJ_AppointAddressActivity windows = addresses("交警", "鹿城");
		assertEquals("交警指定窗口", windows.mTopBar.getTitleText().getText().toString());
		// addresses() has already checked that the search kept some rows but not all; this loop
		// checks that each kept row contains the key.
		for (int i = 0; i < rows(windows).getAdapter().getCount(); i++) {
			assertTrue(((Address) rows(windows).getAdapter().getItem(i)).getWZList_DW().contains("鹿城"));
		}
		HJ_AppointAddressActivity points = addresses("处理", "龙湾");
		assertEquals("交警部门指定违法处理点", points.mTopBar.getTitleText().getText().toString());
		for (int i = 0; i < rows(points).getAdapter().getCount(); i++) {
			// The handling-point list holds AddressZD items, not Address, so the key is looked for
			// through another getter.
			assertTrue(((AddressZD) rows(points).getAdapter().getItem(i)).getWZList_DList_DW().contains("龙湾"));
		}
	}

	@Test
	public void plateOfOtherThanSevenCharactersIsRefused() {
		// The form is built on its own, without HJ_ViolationMainActivity, so the violation type in
		// CarSession is set by hand.
		CarSession.setViolationType("0");
		HJ_ViolationActivity form = Robolectric.buildActivity(HJ_ViolationActivity.class).setup().get();
		// Four characters, where the plates the other tests type in, such as 12345, are accepted.
		form.edtCarNum.setText("1234");
		form.findViewById(R.id.btnSumbit).performClick();
		assertEquals("请输入正确的车牌号码", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	/** 交警违章处理 (the home tile clears the sidewalk flag) → 个人 or 单位 → plate: the SMS code screen, the code typed in. */
	private static HJ_SreachVerificationActivity code(int ownerButton, String plate) {
		CarSession.setSidewalkViolation(false);
		HJ_ViolationMainActivity menu = Robolectric.buildActivity(HJ_ViolationMainActivity.class).setup().get();
		menu.findViewById(ownerButton).performClick();
		HJ_ViolationActivity form = open(menu, HJ_ViolationActivity.class);
		form.edtCarNum.setText(plate);
		form.findViewById(R.id.btnSumbit).performClick();
		HJ_SreachVerificationActivity code = open(form, HJ_SreachVerificationActivity.class);
		// The code is typed in but not submitted, so lists() can submit it while
		// ownerTypeMustMatchTheCar checks the refusal; AppHost.server is asked under the plate
		// with the 浙C prefix.
		code.edtSearchAuthcode.setText(AppHost.server.issuedCode("浙C" + plate));
		return code;
	}

	/** The violation lists after the code, 可处理 loaded. */
	private static HJ_ViolationDetailActivity lists(int ownerButton, String plate) {
		HJ_SreachVerificationActivity code = code(ownerButton, plate);
		code.findViewById(R.id.btnSumbit).performClick();
		HJ_ViolationDetailActivity detail = open(code, HJ_ViolationDetailActivity.class);
		AppHost.waitFor(() -> !detail.isLoading());
		return detail;
	}

	/** 处理 on the first row, both steps of the first dispose screen, 签收 and the SMS code on the second. */
	private void sign(HJ_ViolationDetailActivity detail, String plate) {
		ListView list = (ListView) detail.findViewById(R.id.lvViolation);
		// The row view is built straight from the adapter with no convertView, so the click does
		// not rely on the ListView having laid out its rows.
		list.getAdapter().getView(0, null, list).findViewById(R.id.btnDispose).performClick();
		one = open(detail, HJ_ViolationDisposeOneActivity.class);
		one.findViewById(R.id.btnConfirm).performClick();
		one.findViewById(R.id.llConfirm).performClick();
		one.findViewById(R.id.btnConfirm).performClick();
		two = open(one, HJ_ViolationDisposeTwoActivity.class);
		two.findViewById(R.id.btnConfirm).performClick();
		HJ_VerificationActivity check = open(two, HJ_VerificationActivity.class);
		((EditText) check.findViewById(R.id.edtAuthcode)).setText(AppHost.server.issuedCode(plate));
		check.findViewById(R.id.btnRegister).performClick();
		back(check, two);
		// Lets delayed main-looper work from the result run before the test reads two.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	/** A finished screen's result goes back to the screen that started it, which resumes. */
	private static void back(Activity from, Activity to) {
		// Only a screen that has called finish() hands back a result.
		assertTrue(from.isFinishing());
		Instrumentation instrumentation = new Instrumentation();
		// The order follows Android's: the finishing screen pauses, then its starter gets
		// onActivityResult, and only then onResume.
		instrumentation.callActivityOnPause(from);
		// Robolectric finds the request code by matching the first argument against the intents
		// that to started, so it must be the intent that started from.
		shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
		instrumentation.callActivityOnResume(to);
	}

	/** The window (交警) or handling point list, loaded, then searched for the key. */
	private static HJ_AppointAddressActivity addresses(String type, String key) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HJ_AppointAddressActivity.class)
				.putExtra(HJ_AppointAddressActivity.ADDRESS_TYPE, type);
		HJ_AppointAddressActivity screen = Robolectric.buildActivity(HJ_AppointAddressActivity.class, intent).setup().get();
		AppHost.waitFor(() -> !screen.isLoading());
		int all = rows(screen).getAdapter().getCount();
		screen.edtAddress.setText(key);
		// The search is started the way the keyboard's search key would start it, through the
		// editor action.
		screen.edtAddress.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// The key must match some rows but not all (鹿城 among the windows, for example), so the
		// list is shown to narrow without going empty.
		assertTrue(rows(screen).getAdapter().getCount() > 0 && rows(screen).getAdapter().getCount() < all);
		return screen;
	}

	private static ListView rows(Activity screen) {
		return (ListView) screen.findViewById(R.id.lvAddress);
	}

	private static boolean listed(ListView list, String xh) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			CarViolation v = (CarViolation) list.getAdapter().getItem(i);
			// The rows keep their number in either getter, so both are compared; xh comes first,
			// so a getter that returns null simply does not match.
			if (xh.equals(v.getDeal_DealList_XH()) || xh.equals(v.getDealed_DealedList_XH())) {
				return true;
			}
		}
		return false;
	}
}
