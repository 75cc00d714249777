/*
 * Checks the friend-share screen. setUp waits until the share text from the server fills the
 * content field, because every test reads or sends it. sendSmsTo drives the number dialog. The
 * tests then check either the ACTION_SENDTO intent it produces or the toasts that refuse an empty
 * or short number. The last test only waits for the share-SDK button's success toast.
 */
package com.brirerel.surfingtrip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brirerel.surfingtrip.AppHost;
import com.pubinfo.wenzt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Friend share: the text from the server, sent by SMS or through the share SDK. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	private HJ_ShareActivity share;
	private EditText content;

	@Before
	public void setUp() {
		AppHost.start();
		share = Robolectric.buildActivity(HJ_ShareActivity.class).setup().get();
		content = share.findViewById(R.id.edtShareContent);
		// Waiting here makes every test start after the text has arrived; otherwise the SMS body
		// check could compare an empty field.
		AppHost.waitFor(() -> content.getText().length() > 0);
	}

	/** Taps the SMS button and confirms the number dialog with the number. */
	private void sendSmsTo(String number) {
		share.findViewById(R.id.btnShareSMS).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(number);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// idle() runs the posted main-thread work, so the intent or toast from the positive button
		// exists before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void textFromServerGoesToTheSmsComposer() {
		assertTrue(content.getText().toString().contains("推荐你也试试"));
		sendSmsTo("13912345678");
		Intent sms = AppHost.nextIntent();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		// The number goes into the smsto: URI and the share text into the sms_body extra.
		assertEquals("smsto:13912345678", sms.getDataString());
		assertEquals(content.getText().toString(), sms.getStringExtra("sms_body"));
	}

	@Test
	public void emptyOrMalformedNumberIsRefused() {
		sendSmsTo("");
		assertEquals("请先输入对方手机号码!", ShadowToast.getTextOfLatestToast());
		// Seven digits is non-empty but too short, so a different toast is expected than for the
		// empty number.
		sendSmsTo("1391234");
		assertEquals("请先输入正确的手机号码!", ShadowToast.getTextOfLatestToast());
		// Neither refusal may start the SMS composer.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void weiboShareReportsItsOutcome() {
		share.findViewById(R.id.btnSinaWB).performClick();
		AppHost.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
	}
}
