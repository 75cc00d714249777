/*
 * Checks the guide pages that the welcome chain brings up. With phone-state permission granted, a
 * subscriber id set and the account marked unregistered, the chain opens the ad screen, whose
 * gallery must hold three guide images in order; a swipe past the last one must open registration.
 * A second test gives AdRepository an ad without a URL and checks that the page still shows its
 * image view.
 */
package com.brirerel.surfingtrip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;

import com.brirerel.surfingtrip.AppHost;
import com.brirerel.surfingtrip.asynimageview.AsynImageView;
import com.brirerel.surfingtrip.data.AccountDataHolder;
import com.brirerel.surfingtrip.data.AdRepository;
import com.brirerel.surfingtrip.doman.VideoAd;
import com.pubinfo.wenzt.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide ads the welcome chain brings up (tapping the last page to home is in WelcomeTest). */
@RunWith(RobolectricTestRunner.class)
public class GuideAdsTest {

	@Test
	public void guidePagesShowAndSwipingPastTheLastOpensRegistrationForAnUnknownDevice() {
		AppHost.start();
		// The subscriber id below can only be read with this permission; together with the
		// unregistered flag it sets up the device that the last swipe sends to registration.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setSubscriberId("460009999999999");
		AccountDataHolder.setRegistered(false);
		Robolectric.buildActivity(HJ_WelcomeActivity.class).setup();

		Gallery gallery = AppHost.next(HJ_FirstAdActivity.class).findViewById(R.id.adGallery);
		assertEquals(3, gallery.getCount());
		for (int i = 0; i < 3; i++) {
			// Each page's URL ends with its 1-based guide image name: index 0 gives guide_1.png.
			assertTrue(((VideoAd) gallery.getItemAtPosition(i)).getUrl().endsWith("img/guide_" + (i + 1) + ".png"));
		}
		gallery.setSelection(2);
		// The condition is already true, so this only runs the final idle, letting the selection
		// settle before the swipe.
		AppHost.waitFor(() -> true);
		long t = SystemClock.uptimeMillis();
		// A down at x 300 and an up at x 100 50 ms later make a leftward swipe on the last page.
		gallery.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
		gallery.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
		assertEquals(HJ_RegisterActivity.class.getName(), AppHost.nextIntent().getComponent().getClassName());
	}

	/** A guide page whose ad has no image URL shows its placeholder, not a progress circle for good. */
	@Test
	public void anAdWithoutAnImageShowsThePlaceholder() {
		AppHost.start();
		// One empty VideoAd gives the gallery a single page with no URL set.
		AdRepository.setVideoAdsExtra(List.of(new VideoAd()));
		Gallery gallery = Robolectric.buildActivity(HJ_FirstAdActivity.class).setup().get().findViewById(R.id.adGallery);
		// The page is built through the adapter directly; its image view must be visible.
		AsynImageView page = (AsynImageView) gallery.getAdapter().getView(0, null, gallery);
		assertEquals(View.VISIBLE, page.getImageView().getVisibility());
	}
}
