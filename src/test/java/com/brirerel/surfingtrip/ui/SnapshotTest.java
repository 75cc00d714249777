/*
 * Tests posting a photo from the feed and the accident report's three-photo upload. The camera and
 * gallery are played by answering Robolectric's started-for-result intents. camera and pick answer
 * with a small generated JPEG, written either to the file the capture intent names or to a cache
 * file whose URI is returned. post walks the feed into the posting screen and back, after which
 * the feed must list the new photo first with the same place text. The accident tests reach the
 * report through its intro screen and check the three slots of violationImg, including after
 * recreation and after the app directory is removed.
 */
package com.brirerel.surfingtrip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.brirerel.surfingtrip.AppHost;
import com.brirerel.surfingtrip.doman.Photos;
import com.brirerel.surfingtrip.net.NetHelper;
import com.pubinfo.wenzt.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Snapshots: posting one from the feed's camera button, and the accident report's three photos. */
@RunWith(RobolectricTestRunner.class)
public class SnapshotTest {

	@Before
	public void setUp() {
		AppHost.start();
		// Every test sees external storage as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** The camera app: takes a picture into the file the request names and answers OK. */
	private static void camera(Activity activity) throws IOException {
		IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
		Uri out = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Writes a 64 by 48 RGB JPEG at the path taken from EXTRA_OUTPUT, so the activity finds a
		// real image file when it handles the result.
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(out.getPath()));
		// The result carries no data intent, so the activity has to read the photo from the output
		// file it chose itself.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
	}

	/** From the feed: takes a photo, writes text (if any), waits for the place and posts; back on the feed. */
	private HJ_PhotographActivity post(String text) throws IOException {
		ActivityController<HJ_PhotographActivity> controller = Robolectric.buildActivity(HJ_PhotographActivity.class).setup();
		HJ_PhotographActivity feed = controller.get();
		feed.onWindowFocusChanged(true);
		feed.findViewById(R.id.mtbWYPZ).performClick();
		// The feed is paused while the camera and posting screens are in front. It is resumed
		// after posting, and the grid wait below depends on that resume.
		controller.pause();
		camera(feed);
		HJ_IWantCameraActivity posting = AppHost.next(HJ_IWantCameraActivity.class);
		TextView place = posting.findViewById(R.id.tvLocation);
		// Posting waits until the location text ends with the nearby suffix, that is, until the
		// place has been resolved.
		AppHost.waitFor(() -> place.getText().toString().endsWith("附近"));
		((EditText) posting.findViewById(R.id.edtContent)).setText(text);
		posting.findViewById(R.id.btnUpload).performClick();
		AppHost.waitFor(posting::isFinishing);
		assertEquals("图片上传成功!", ShadowToast.getTextOfLatestToast());
		controller.resume();
		GridView grid = feed.findViewById(R.id.gvImages);
		// Only the file name is compared, since the feed's picture URL ends with it rather than
		// holding the local path.
		String photo = new File(posting.fileName).getName();
		AppHost.waitFor(() -> grid.getChildCount() > 0 && ((Photos) grid.getAdapter().getItem(0)).getPicUrl().endsWith(photo));
		// The first grid cell must show the same place text the posting screen showed.
		assertEquals(place.getText(), ((TextView) grid.getChildAt(0).findViewById(R.id.tvAddress)).getText());
		return feed;
	}

	/** The text shown in the detail of the feed's first photo. */
	private static String firstPhotoText(HJ_PhotographActivity feed) {
		((GridView) feed.findViewById(R.id.gvImages)).getChildAt(0).performClick();
		Dialog detail = ShadowDialog.getLatestDialog();
		return ((TextView) detail.findViewById(R.id.tvContent)).getText().toString();
	}

	@Test
	public void postedSnapshotIsListedFirstInTheFeed() throws IOException {
		assertEquals("桥下积水，请绕行", firstPhotoText(post("桥下积水，请绕行")));
	}

	@Test
	public void blankTextIsPostedAsTheDefaultText() throws IOException {
		// Whitespace-only text counts as blank, so the default text is posted instead.
		assertEquals("我用新版翼行温州发布了一条实景", firstPhotoText(post("  ")));
	}

	/** A pull up past the last page brings nothing: the footer is reset for the next pull. */
	@Test
	public void anEmptyPageResetsTheFooter() {
		HJ_PhotographActivity feed = Robolectric.buildActivity(HJ_PhotographActivity.class).setup().get();
		feed.onWindowFocusChanged(true);
		GridView grid = feed.findViewById(R.id.gvImages);
		AppHost.waitFor(() -> grid.getChildCount() > 0);
		View pull = feed.findViewById(R.id.ptrvImages);
		// The touch sequence presses at y=1000 and moves up in steps of 100 to 0. This drags past
		// the end, so on release the footer switches to its loading label.
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 1000, 0));
		for (int y = 900; y > 0; y -= 100) {
			pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 0, 0));
		TextView footer = feed.findViewById(R.id.pull_to_load_text);
		assertEquals(feed.getString(R.string.pull_to_refresh_footer_refreshing_label), footer.getText().toString());
		// Once the next page comes back empty, the toast appears and the footer label returns to
		// its pull label.
		AppHost.waitFor(() -> "抱歉,找不到数据!".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(feed.getString(R.string.pull_to_refresh_footer_pull_label), footer.getText().toString());
	}

	/** From the home tile's screen to the report, once the position is known. */
	private HJ_ParkAccidentActivity accidentReport() {
		HJ_ParkAccidentMainActivity intro = Robolectric.buildActivity(HJ_ParkAccidentMainActivity.class).setup().get();
		intro.findViewById(R.id.btnNext).performClick();
		HJ_ParkAccidentActivity report = AppHost.next(HJ_ParkAccidentActivity.class);
		// The report is used only after the locating toast has appeared.
		AppHost.waitFor(() -> "定位成功!".equals(ShadowToast.getTextOfLatestToast()));
		return report;
	}

	@Test
	public void accidentReportUploadsThreePhotos() throws IOException {
		HJ_ParkAccidentActivity report = accidentReport();
		// Counting from the current size measures only this test's uploads.
		int before = AppHost.server.uploads().size();
		report.findViewById(R.id.btnPhotoGraph).performClick();
		camera(report);
		// The captured photo reaches slot 0 later, so the test waits for it before choosing the
		// next slot.
		AppHost.waitFor(() -> report.violationImg[0] != null);
		// mtbPicTwo selects slot 1 before the gallery pick, and mtbPicThree selects slot 2 before
		// the second capture.
		report.findViewById(R.id.mtbPicTwo).performClick();
		pick(report);
		report.findViewById(R.id.mtbPicThree).performClick();
		report.findViewById(R.id.btnPhotoGraph).performClick();
		camera(report);
		AppHost.waitFor(() -> report.violationImg[2] != null);

		// btnCheck reveals the parties' phone fields only with all three slots filled; the refusal
		// test below shows the other case.
		report.findViewById(R.id.btnCheck).performClick();
		assertEquals(View.VISIBLE, report.findViewById(R.id.llParties).getVisibility());
		((EditText) report.findViewById(R.id.edtPartiesONE)).setText("13912345678");
		((EditText) report.findViewById(R.id.edtPartiesTWO)).setText("13887654321");
		report.findViewById(R.id.btnSrartUpload).performClick();
		// Waits for the dialog titled with the success text; its message must then match the
		// resource string.
		AppHost.waitFor(() -> "上传成功!".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(report.getString(R.string.park_Gather_Upload_Success), shadowOf(done).getMessage().toString());
		// Exactly three uploads, one per photo slot.
		assertEquals(before + 3, AppHost.server.uploads().size());
	}

	/** The gallery: answers with a picture it holds. */
	private static void pick(HJ_ParkAccidentActivity report) throws IOException {
		report.findViewById(R.id.btnPhotoAlbum).performClick();
		// The picked file lives in the cache directory, so it does not depend on the app directory
		// that the fresh-install test deletes.
		File picked = new File(report.getCacheDir(), "picked.jpg");
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picked);
		IntentForResult album = shadowOf(report).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
		shadowOf(report).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
	}

	/** The system creates the report again while the camera app is open: the new photo and the earlier one stay on their steps. */
	@Test
	public void photosOutliveTheReportsRecreation() throws IOException {
		Robolectric.buildActivity(HJ_ParkAccidentMainActivity.class).setup().get().findViewById(R.id.btnNext).performClick();
		// The intent the intro screen started is reused to build the report under a controller, so
		// recreate() can be called later.
		ActivityController<HJ_ParkAccidentActivity> controller = Robolectric.buildActivity(HJ_ParkAccidentActivity.class, AppHost.nextIntent()).setup();
		HJ_ParkAccidentActivity report = controller.get();
		pick(report);
		report.findViewById(R.id.mtbPicTwo).performClick();
		report.findViewById(R.id.btnPhotoGraph).performClick();
		// recreate() builds a new instance while the capture request is pending, and the camera
		// result is then delivered to that new instance.
		HJ_ParkAccidentActivity again = controller.recreate().get();
		camera(again);
		AppHost.waitFor(() -> !again.isLoading());
		// The gallery photo in slot 0 must come through recreation unchanged, and slot 1 must be
		// filled from the capture.
		assertEquals(report.violationImg[0], again.violationImg[0]);
		assertNotNull(again.violationImg[1]);
	}

	@Test
	public void aGalleryPhotoIsTakenOnAFreshInstall() throws IOException {
		HJ_ParkAccidentActivity report = accidentReport();
		// Removes the app directory's files and then the directory, so the gallery pick runs as on
		// a fresh install.
		for (File old : NetHelper.appDir.listFiles()) {
			old.delete();
		}
		NetHelper.appDir.delete();
		pick(report);
		assertNotNull(report.violationImg[0]);
	}

	@Test
	public void reportWithoutAllThreePhotosIsRefused() {
		HJ_ParkAccidentActivity report = accidentReport();
		report.findViewById(R.id.btnCheck).performClick();
		// Without the three photos the toast refuses, and the parties' fields stay hidden.
		assertEquals("必须提供事故现场的三张照片才能上报!", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, report.findViewById(R.id.llParties).getVisibility());
	}
}
