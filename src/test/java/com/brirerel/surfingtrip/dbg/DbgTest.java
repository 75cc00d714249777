package com.brirerel.surfingtrip.dbg;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.brirerel.surfingtrip.AppHost;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.ui.HJ_WelcomeActivity;
import com.brirerel.surfingtrip.data.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
	@Test
	public void run() throws Exception {
		AppHost.start();
		AppHost.server.setLatestVersion(1, 0);
		Robolectric.buildActivity(HJ_WelcomeActivity.class).setup();
		int seen = 0;
		for (int i = 0; i < 1500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
			java.util.List<Intent> b = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
			for (; seen < b.size(); seen++) {
				Intent in = b.get(seen);
				ThreadMessage m = in.getParcelableExtra("intent_thread_message");
				if (m == null) m = in.getParcelableExtra("intent_revice_ui");
				System.out.println("T" + SystemClock.uptimeMillis() + " " + in.getAction() + " " + (m == null ? null : m.getOperateCode() + " " + m.getRetunaMethodName() + " err=" + m.getErrorCode()));
			}
			Intent n = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
			if (n != null) { System.out.println("started " + n); break; }
		}
		System.out.println("toast " + ShadowToast.getTextOfLatestToast() + " dialog " + ShadowDialog.getLatestDialog() + " weather " + AdRepository.getWeathers() + " intro " + AppConfig.getAppIntro() + " vc " + AppConfig.getVersionCode());
	}
}
