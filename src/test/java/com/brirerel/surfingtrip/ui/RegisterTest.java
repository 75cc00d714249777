/*
 * Drives SMS-code registration in Robolectric. Each test builds a fresh register activity, enters
 * a phone number and clicks register. It then checks the verification screen's hint, the latest
 * toast, and which activity, if any, was started. sendCode is the shared first step. The code
 * tests read the code the test server issued for that number and type it back either exactly or
 * with a digit appended, so the outcome turns only on whether the codes match.
 */
package com.brirerel.surfingtrip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.brirerel.surfingtrip.AppHost;
import com.pubinfo.wenzt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registration by SMS code: phone number, code from the server, verification. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	private HJ_RegisterActivity register;

	@Before
	public void setUp() {
		// Runs first in every test, before any activity is built.
		AppHost.start();
		register = Robolectric.buildActivity(HJ_RegisterActivity.class).setup().get();
	}

	/** Asks for a code for the phone number and returns the verification screen that opens. */
	private HJ_VerificationActivity sendCode(String phone) {
		((EditText) register.findViewById(R.id.edtUserNum)).setText(phone);
		register.findViewById(R.id.btnRegister).performClick();
		HJ_VerificationActivity verification = AppHost.next(HJ_VerificationActivity.class);
		// The hint must show the number masked as the first three digits, four stars, then
		// everything from index 7. For 13900001111 that is 139****1111. This holds for 11-digit
		// numbers, where substring(7) keeps the last four.
		assertTrue(((TextView) verification.findViewById(R.id.tvHint)).getText().toString().contains(phone.substring(0, 3) + "****" + phone.substring(7)));
		return verification;
	}

	@Test
	public void rightCodeRegistersAndOpensHome() {
		HJ_VerificationActivity verification = sendCode("13900001111");
		((EditText) verification.findViewById(R.id.edtAuthcode)).setText(AppHost.server.issuedCode("13900001111"));
		verification.findViewById(R.id.btnRegister).performClick();
		assertEquals(HJ_MainActivity.class.getName(), AppHost.nextIntent().getComponent().getClassName());
		assertEquals("注册成功!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wrongCodeIsRefused() {
		HJ_VerificationActivity verification = sendCode("13900002222");
		((EditText) verification.findViewById(R.id.edtAuthcode)).setText(AppHost.server.issuedCode("13900002222") + "1");
		verification.findViewById(R.id.btnRegister).performClick();
		assertEquals("验证码不正确,请重新输入!", ShadowToast.getTextOfLatestToast());
		// A null next activity proves the refusal starts no screen at all, not even the home
		// screen.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void emptyPhoneNumberIsRefused() {
		// No number is typed, so the click runs against the empty field.
		register.findViewById(R.id.btnRegister).performClick();
		assertEquals("请先输入手机号码!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
