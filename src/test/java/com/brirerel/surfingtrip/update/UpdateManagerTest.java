/*
 * Tests com.solvefen.UpdateManager from a bare Activity against AppHost.server. checkForUpdate()
 * puts up alert dialogs, and dialogSaying() waits for each one by its text. The buttons clicked
 * lead either to an installer intent for the downloaded file or to the class given to the
 * constructor. tearDown puts the server version back so it does not carry over.
 */
package com.brirerel.surfingtrip.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.brirerel.surfingtrip.AppHost;
import com.brirerel.surfingtrip.ui.HJ_MainActivity;
import com.solvefen.UpdateManager;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** com.solvefen.UpdateManager as a caller uses it: the check against the stand-in, its dialogs, its download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
	/**
	 * A plain Activity, so none of the app's own screens reacts to the manager's dialogs.
	 */
	private Activity caller;

	@After
	public void tearDown() {
		AppHost.server.setLatestVersion(1, 0);
	}

	@Before
	public void setUp() {
		AppHost.start();
		caller = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static AlertDialog dialogSaying(String text) {
		// Waits until the latest alert dialog's message contains the text; String.valueOf turns a
		// null message into "null" instead of throwing.
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains(text));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void aNewerOptionalVersionIsOfferedAndDownloadedToTheInstaller() {
		AppHost.server.setLatestVersion(2, 0);
		new UpdateManager(caller, HJ_MainActivity.class).checkForUpdate();
		// The first dialog's negative button is what brings up the second dialog, whose positive
		// button starts the download.
		dialogSaying("点击确定开始更新").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		dialogSaying("此次更新是可选更新").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent install = AppHost.nextIntent();
		// No component: the intent is implicit, left for the system to resolve to a package
		// installer.
		assertNull(install.getComponent());
		assertEquals("file", install.getData().getScheme());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(new File(install.getData().getPath()).length() > 0);
	}

	@Test
	public void anUnreachableServerShowsTheNetworkErrorThenGoesOn() {
		System.setProperty("update.url", "http://127.0.0.1:1/update.xml");
		try {
			new UpdateManager(caller, HJ_MainActivity.class).checkForUpdate();
			dialogSaying("网络异常").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		} finally {
			AppHost.server.useAsAppServer();
		}
		// After the error dialog, the manager starts the class given to its constructor.
		assertEquals(HJ_MainActivity.class.getName(), AppHost.nextIntent().getComponent().getClassName());
	}
}
