/*
 * Tests the driver-licence query. An ID number leads to a verification screen, and the code the
 * test server issued for that ID opens the driver details, whose violation list opens a detail
 * dialog. The search activity is kept in a controller, so sendCode can pause it while verification
 * is in front and the last test can resume it. Wrong codes, short IDs and resending are checked
 * through toasts and through whether any activity was started. The resend timer is driven by
 * advancing the paused main looper.
 */
package com.brirerel.surfingtrip.ui;

import static com.brirerel.surfingtrip.ui.CarSearchTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brirerel.surfingtrip.AppHost;
import com.pubinfo.wenzt.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Driver-licence query: ID number, SMS code, driver details and the licence's violations. */
@RunWith(RobolectricTestRunner.class)
public class TravelSearchTest {
	private ActivityController<HJ_TravelSearchActivity> search;

	@Before
	public void setUp() {
		AppHost.start();
		search = Robolectric.buildActivity(HJ_TravelSearchActivity.class).setup();
	}

	/** Asks for a code for the ID number and returns the verification screen that opens (the search screen goes to the background). */
	private HJ_TravelVerificationActivity sendCode(String id) {
		((EditText) search.get().findViewById(R.id.edtCard)).setText(id);
		search.get().findViewById(R.id.btnSumbit).performClick();
		HJ_TravelVerificationActivity verification = AppHost.next(HJ_TravelVerificationActivity.class);
		// Pausing the search screen after verification starts puts it in the background; the last
		// test resumes it before sending again.
		search.pause();
		return verification;
	}

	@Test
	public void knownIdShowsDriverAndViolations() {
		String id = "330381198207214417";
		HJ_TravelVerificationActivity verification = sendCode(id);
		// The hint shows the masked phone number on record for this ID, not the ID itself.
		assertTrue(text(verification, R.id.tvHint).contains("137****1234"));
		((EditText) verification.findViewById(R.id.edtAuthcode)).setText(AppHost.server.issuedCode(id));
		verification.findViewById(R.id.btnRegister).performClick();

		HJ_TravelDetailActivity detail = AppHost.next(HJ_TravelDetailActivity.class);
		assertEquals("周建国", text(detail, R.id.tvXM));
		assertEquals("B2", text(detail, R.id.tvZJCX));
		assertEquals("6", text(detail, R.id.tvLJJF));
		ListView list = (ListView) detail.findViewById(R.id.lvViolation);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
		// mtbWZJL is clicked before a row, which switches the detail screen to the violation list.
		detail.findViewById(R.id.mtbWZJL).performClick();
		list.getAdapter().getView(1, null, list).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("驾驶机动车不按规定车道行驶的", ((TextView) dialog.findViewById(R.id.tvWFXW)).getText().toString());
		assertEquals("330381241129011", ((TextView) dialog.findViewById(R.id.tvJDSBH)).getText().toString());
	}

	@Test
	public void shortIdIsRefused() {
		((EditText) search.get().findViewById(R.id.edtCard)).setText("33030219850315");
		search.get().findViewById(R.id.btnSumbit).performClick();
		assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void wrongCodeIsRefusedAndCodeCanBeResent() {
		String id = "330304197911082233";
		HJ_TravelVerificationActivity verification = sendCode(id);
		String first = AppHost.server.issuedCode(id);
		((EditText) verification.findViewById(R.id.edtAuthcode)).setText(first.equals("000000") ? "111111" : "000000");
		verification.findViewById(R.id.btnRegister).performClick();
		assertEquals("验证码不正确,请重新输入!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		// Advancing 62 seconds outlasts the resend countdown, after which the button offers a
		// resend.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
		assertEquals("重新发送验证码", text(verification, R.id.btnCountDown));
		verification.findViewById(R.id.btnCountDown).performClick();
		AppHost.waitFor(() -> "验证码发送成功!".equals(ShadowToast.getTextOfLatestToast()));
	}

	/** A resend refused as too frequent leaves no code result; asked again, the code screen opens to reuse the last code. */
	@Test
	public void refusedSendOpensTheCodeScreenToReuseTheLastCode() {
		String id = "330324199208085566";
		HJ_TravelVerificationActivity verification = sendCode(id);
		// After the countdown a resend is requested at once, and the server refuses it as too
		// frequent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
		verification.findViewById(R.id.btnCountDown).performClick();
		AppHost.waitFor(() -> "抱歉,验证码发送失败,请重试!".equals(ShadowToast.getTextOfLatestToast()));
		// The verification screen is paused by hand, so the search screen can be resumed as the
		// front screen.
		new Instrumentation().callActivityOnPause(verification);
		search.resume();
		HJ_TravelVerificationActivity again = sendCode(id);
		// With no new code issued, the second request opens the code screen and asks the user to
		// reuse the last SMS code.
		assertEquals("本次不发送短信,请使用上一次的短信验证码", ShadowToast.getTextOfLatestToast());
		assertEquals(again.getString(R.string.verification_String_3), text(again, R.id.tvHint));
	}
}
