/*
 * Plays a live camera in an activity: initViews reads the camera from the intent, builds the RTSP
 * URL, starts the countdown and ad-gallery handlers, logs the view and starts a playback thread
 * once the surface has been posted. That thread, or the MediaPlayer listeners, post connection
 * steps and errors to hHandler. ShowBitmap then loops, pulling raw frames, giving each a BMP
 * header and drawing it. The shared volatile flags bIsPlaying and isExit end that loop, and
 * onDestroy sets them before releasing the native stream. CollectThread reuses the last frame kept
 * in tmpbytearray.
 */
package com.zj.pub.mcu;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.base.BaseApp;
import com.brirerel.surfingtrip.data.AdRepository;
import com.brirerel.surfingtrip.database.VideoPathDatabase;
import com.brirerel.surfingtrip.net.NetHelper;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.ui.adapter.VideoAdAdapter;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.util.BmpHeader;
import com.brirerel.surfingtrip.view.GuideGallery;
import com.brirerel.surfingtrip.view.UrlHelper;
import com.pubinfo.wenzt.R;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.b;
import com.umeng.socialize.controller.q;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * 实时监控播放: plays the camera named by the extras STRPUID (its PUID) and ADDRESS (its name)
 * through the rp_* stream library (or MediaPlayer when bIsNative), counts the viewing time down
 * in the title and closes at zero. Its helpers post the codes below to hHandler from their
 * threads.
 */
public class JniRealtimePlayer extends BaseActivity {

	/**
	 * hHandler's message codes; each is also the id of the text it shows.
	 */
	final int play_hm_time = R.string.play_hm_time;
	final int play_hm_networkunavailable = R.string.play_hm_networkunavailable;
	final int play_hm_capturetoast = R.string.play_hm_capturetoast;
	final int play_hm_recordtoast = R.string.play_hm_recordtoast;
	final int play_hm_capturefailed = R.string.play_hm_capturefailed;
	final int play_hm_nosdcard = R.string.play_hm_nosdcard;
	final int play_status_1_1 = R.string.play_status_1_1;
	final int play_status_2_1 = R.string.play_status_2_1;
	final int play_status_3_1 = R.string.play_status_3_1;
	final int play_status_4_1 = R.string.play_status_4_1;
	final int play_status_1_2 = R.string.play_status_1_2;
	final int play_status_3_2 = R.string.play_status_3_2;
	final int play_status_4_2 = R.string.play_status_4_2;
	final int play_hidestatus = R.string.play_hidestatus;
	final int play_getdatafailed = R.string.play_getdatafailed;
	final int play_getdatatimeout = R.string.play_getdatatimeout;
	final int play_tcpinterrupt = R.string.play_unconnect;

	String strPuId;
	String address;
	String rtspUrl;

	/**
	 * Seconds of viewing left; CountdownHandler closes the player at zero.
	 */
	int validTime = 120;
	int ptzControlValue = 0;
	int mPosition = 0;

	long starttime;
	/**
	 * When the current connection step began, or the last frame came; lTimeout is the time since.
	 */
	volatile long GetDataStartTime;
	volatile long lTimeout;

	boolean bIsStarCount = false;
	boolean bIsNative = false;
	/**
	 * Cleared by ShowBitmap on a timeout and by onDestroy; while it is true, onDestroy also stops
	 * and destroys the native stream.
	 */
	volatile boolean bIsPlaying = false;
	boolean bIsFullScreen = false;
	volatile boolean bGetDataStart = false;
	boolean bIsComplete = false;
	/**
	 * Set only in onDestroy; ShowBitmap's loop checks it to stop drawing once the activity is
	 * gone.
	 */
	volatile boolean isExit = false;
	volatile boolean timeFlag = false;

	MediaPlayer mpMediaPlayer;
	Handler hHandler;
	/**
	 * The last frame from rp_getData: [0] = 1, then its pixels.
	 */
	volatile byte[] tmpbytearray;

	SurfaceView svSurfaceView;
	TextView tvLoadStatus1;
	View btnPlayIbFs;
	View btnCollect;
	View btnShare;
	GuideGallery adGallery;

	UMSocialService mController;
	Context mContext;

	private Handler countdownHandler;
	private Handler galleryHandler;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_myvideo_view);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_vido);
		// The title starts from validTime, so 120 shows "监控播放(120秒)".
		mTopBar.setTitle("监控播放(" + validTime + "秒)");
		mBottombar.setVisibility(View.GONE);

		mContext = this;
		mController = q.a("com.umeng.share", b.SOCIAL);

		strPuId = getIntent().getStringExtra("STRPUID");
		address = getIntent().getStringExtra("ADDRESS");
		// The stream of a camera is named by its PUID on the video server, the app server's host.
		rtspUrl = "rtsp://" + Uri.parse(UrlHelper.getBaseUrl()).getHost() + "/live/" + strPuId;

		svSurfaceView = (SurfaceView) findViewById(R.id.play_sv_play);
		tvLoadStatus1 = (TextView) findViewById(R.id.play_tv_load1);
		btnPlayIbFs = findViewById(R.id.play_ib_fs);
		btnCollect = findViewById(R.id.btnCollect);
		btnShare = findViewById(R.id.btnShare);
		adGallery = (GuideGallery) findViewById(R.id.adGallery);
		adGallery.setAdapter(new VideoAdAdapter(AdRepository.getVideoAds()));

		// The handlers are created here on the UI thread, and hHandler exists before the playback
		// thread starts posting to it.
		hHandler = new PlayerMessageHandler(this);
		countdownHandler = new CountdownHandler(this);
		// The first tick comes after 1 s; CountdownHandler counts validTime down from there.
		countdownHandler.sendEmptyMessageDelayed(1, 1000);
		galleryHandler = new GalleryAutoScrollHandler(this);
		galleryHandler.sendEmptyMessageDelayed(1, 3000);

		// 视频浏览量记录
		ThreadMessage message = ThreadMessage.createThreadMessage("sendVideoRecord", OperateCode.i_sendVideoRecord);
		message.setStringData1(strPuId);
		sendToBackgroud(message);

		// Set before the thread is built, so ShowBitmap's loop can run and onDestroy knows there
		// is a stream to stop.
		bIsPlaying = true;
		// bIsNative picks DataSourceStarter (MediaPlayer); otherwise PlaybackStartTask drives the
		// rp_* library. The variable is final so the Runnable below can capture it.
		final Thread playback = new Thread(bIsNative ? new DataSourceStarter(this) : new PlaybackStartTask(this));
		// Started once the picture is on the window, where the steps' status lines show.
		svSurfaceView.post(new Runnable() {
			@Override
			public void run() {
				playback.start();
			}
		});
	}

	@Override
	protected void initEvents() {
		mTopBar.getRightButton().setOnClickListener(new BackClickListener(this));
		mTopBar.getRightLayout().setOnClickListener(new BackButtonListener(this));
		btnPlayIbFs.setOnClickListener(new FullScreenClickListener(this));
		svSurfaceView.setOnClickListener(new ExitFullScreenClickListener(this));
		btnCollect.setOnClickListener(new CollectClickListener(this));
		btnShare.setOnClickListener(new ShareClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here and becomes the exit dialog, with type 1 so the stream is stopped
		// on leaving.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goToBack(1);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Set before anything is released, so ShowBitmap's loop ends on its next check.
		isExit = true;
		// Drops pending ticks so the countdown cannot fire on a destroyed activity.
		countdownHandler.removeCallbacksAndMessages(null);
		galleryHandler.removeCallbacksAndMessages(null);
		if (bIsPlaying) {
			bIsPlaying = false;
			rp_stop();
			rp_destroy();
		}
	}

	/**
	 * Asks before leaving; with type 1 the stream is stopped on the way out.
	 */
	void goToBack(int type) {
		new AlertDialog.Builder(this).setTitle(R.string.dialog_info)
				.setMessage(R.string.dialog_exit_jnirealplay)
				.setPositiveButton(R.string.dialog_ok, new ExitConfirmListener(this, type == 1))
				.setNegativeButton(R.string.dialog_cancel, new CancelClickListener(this))
				.show();
	}

	/**
	 * The picture fills the screen in landscape without the bars; a tap on it comes back
	 * (ExitFullScreenClickListener).
	 */
	void goToFullScreen() {
		ButtonStatus(4);
		svSurfaceView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		// FLAG_FORCE_NOT_FULLSCREEN overrides FLAG_FULLSCREEN, so it has to be cleared first.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		mTopBar.setVisibility(View.GONE);
		bIsFullScreen = true;
	}

	/**
	 * 3: playing (status hidden, buttons shown); 4: full screen (buttons and ads hidden); 5: back
	 * from full screen.
	 */
	void ButtonStatus(int status) {
		// Any other value changes nothing.
		switch (status) {
		case 3:
			findViewById(R.id.pbWait).setVisibility(View.GONE);
			tvLoadStatus1.setVisibility(View.GONE);
			btnPlayIbFs.setVisibility(View.VISIBLE);
			btnCollect.setVisibility(View.VISIBLE);
			btnShare.setVisibility(View.VISIBLE);
			break;
		case 4:
			btnPlayIbFs.setVisibility(View.GONE);
			btnCollect.setVisibility(View.GONE);
			btnShare.setVisibility(View.GONE);
			adGallery.setVisibility(View.GONE);
			break;
		case 5:
			btnPlayIbFs.setVisibility(View.VISIBLE);
			btnCollect.setVisibility(View.VISIBLE);
			btnShare.setVisibility(View.VISIBLE);
			adGallery.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * Adds the line of connection step 1 to 4 under the ones before it.
	 */
	void outputConnStatus(int step) {
		// step 1 to 4 selects texts[step - 1], and only step 1 gets no leading newline; step 3
		// appends "\n" plus play_status_3_1. A value outside 1..4 throws
		// ArrayIndexOutOfBoundsException.
		int[] texts = { play_status_1_1, play_status_2_1, play_status_3_1, play_status_4_1 };
		tvLoadStatus1.append((step > 1 ? "\n" : "") + getString(texts[step - 1]));
	}

	/**
	 * CollectThread has stored the camera.
	 */
	void setCollect() {
		AppUtils.showToast(getString(play_hm_capturetoast), false);
	}

	/**
	 * The text resId in a dialog; with exit its button closes the player.
	 */
	void showErrorMsg(int resId, boolean exit) {
		findViewById(R.id.pbWait).setVisibility(View.GONE);
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(R.string.dialog_info).setMessage(resId);
		// An exiting dialog cannot be cancelled, so its OK button is the only way out.
		if (exit) {
			builder.setCancelable(false).setPositiveButton(R.string.dialog_ok, new FinishClickListener(this));
		} else {
			builder.setPositiveButton(R.string.dialog_ok, new CancelClickListener(this));
		}
		builder.show();
	}

	/**
	 * Runs on PlaybackStartTask's thread once the stream gives data: each new frame of w x h gets
	 * the BMP header, is decoded and drawn into svSurfaceView, until playback stops. No frame for
	 * 20 s ends it with play_getdatatimeout.
	 */
	void ShowBitmap(int w, int h) {
		// The header is built once, since w and h stay fixed for this loop.
		byte[] header = new BmpHeader(w, h).toBytes();
		while (bIsPlaying && !isExit && !isFinishing()) {
			// lTimeout is measured on the previous rp_getData call as the time since
			// GetDataStartTime, so this is about 20 s without a new frame.
			if (lTimeout > 20000) {
				bIsPlaying = false;
				hHandler.sendEmptyMessage(play_getdatatimeout);
				break;
			}
			byte[] data = rp_getData();
			// Only data flagged 1 and longer than the flag byte is a new frame; anything else is
			// skipped until the next poll.
			if (data.length > 1 && data[0] == 1) {
				tmpbytearray = data;
				// Resets the timeout clock on every frame.
				GetDataStartTime = System.currentTimeMillis();
				Bitmap bitmap = decodeFrame(header, data);
				SurfaceHolder holder = svSurfaceView.getHolder();
				// The canvas is not locked when decoding failed, and lockCanvas can return null
				// while the surface is not ready; either way this frame is not drawn.
				Canvas canvas = bitmap == null ? null : holder.lockCanvas();
				if (canvas != null) {
					// A null source rectangle takes the whole bitmap, scaled onto the whole
					// canvas.
					canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
					holder.unlockCanvasAndPost(canvas);
				}
			}
			try {
				// Polls about ten times a second; an interrupt ends the loop.
				Thread.sleep(100);
			} catch (InterruptedException ex) {
				break;
			}
		}
	}

	/**
	 * A frame from rp_getData ([0] = 1, then its pixels) behind the BMP header, decoded.
	 */
	static Bitmap decodeFrame(byte[] header, byte[] frame) {
		// The flag byte is dropped, so a frame of n bytes behind a header of H bytes gives H + n -
		// 1.
		byte[] bmp = new byte[header.length + frame.length - 1];
		System.arraycopy(header, 0, bmp, 0, header.length);
		System.arraycopy(frame, 1, bmp, header.length, frame.length - 1);
		// BitmapFactory returns null when the bytes do not decode.
		return BitmapFactory.decodeByteArray(bmp, 0, bmp.length);
	}

	/**
	 * Gives mpMediaPlayer (new) the source path and the picture's surface.
	 */
	void setDataSource(String path) throws IOException {
		// Each call makes a new player, and all listeners are attached before the source is set.
		mpMediaPlayer = new MediaPlayer();
		mpMediaPlayer.setOnBufferingUpdateListener(new PlayerBufferingListener(this));
		mpMediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
		mpMediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
		mpMediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
		mpMediaPlayer.setDisplay(svSurfaceView.getHolder());
		mpMediaPlayer.setDataSource(path);
	}

	/**
	 * The string read back as UTF-8 from its ISO-8859-1 bytes, for the native library.
	 */
	static String ISOToUTF(String str) {
		try {
			// Each char's low byte is reread as UTF-8, so "Ã©" (bytes C3 A9) becomes "é". Both
			// charsets are standard, so the catch only keeps the compiler satisfied.
			return new String(str.getBytes("ISO-8859-1"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}

	/**
	 * RealtimeStream calls are passed through unchanged.
	 */
	int rp_initilaze(int width, int height) {
		return RealtimeStream.rp_initilaze(width, height);
	}

	int rp_createRtspConn(String url) {
		return RealtimeStream.rp_createRtspConn(url);
	}

	int rp_play() {
		return RealtimeStream.rp_play();
	}

	/**
	 * Also measures lTimeout, the time since GetDataStartTime.
	 */
	byte[] rp_getData() {
		byte[] data = RealtimeStream.rp_getData();
		// Measured on every call, so ShowBitmap's check sees the time since the last frame or
		// since the current step began.
		lTimeout = System.currentTimeMillis() - GetDataStartTime;
		return data;
	}

	int rp_playWidth() {
		return RealtimeStream.rp_playWidth();
	}

	int rp_playHeight() {
		return RealtimeStream.rp_playHeight();
	}

	void rp_stop() {
		RealtimeStream.rp_stop();
	}

	void rp_destroy() {
		RealtimeStream.rp_destroy();
	}

	/**
	 * 收藏: saves the frame on screen as a JPEG in NetHelper.appDir and stores the camera with it
	 * in VideoPathDatabase, then posts play_hm_capturetoast (or play_hm_nosdcard,
	 * play_hm_capturefailed).
	 */
	class CollectThread extends Thread {

		@Override
		public void run() {
			// The JPEG goes to external storage, which must be mounted.
			if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				hHandler.sendEmptyMessage(play_hm_nosdcard);
				return;
			}
			// The volatile field is read once, so the frame cannot change partway; with no frame
			// yet, bitmap stays null and the capture fails.
			byte[] frame = tmpbytearray;
			Bitmap bitmap = null;
			if (frame != null) {
				// The header is built from the stream's current size, as ShowBitmap does with its
				// w and h.
				bitmap = decodeFrame(new BmpHeader(rp_playWidth(), rp_playHeight()).toBytes(), frame);
			}
			// A UUID name keeps captures from overwriting one another.
			File file = new File(NetHelper.appDir, AppUtils.generateUuid() + ".jpg");
			try {
				NetHelper.appDir.mkdirs();
				FileOutputStream out = new FileOutputStream(file);
				// Quality is 80; when bitmap is null, compress is never called, but the stream is
				// still closed.
				boolean saved = bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
				out.close();
				// Removes the empty or partial file, so a failed capture leaves nothing behind.
				if (!saved) {
					file.delete();
					hHandler.sendEmptyMessage(play_hm_capturefailed);
					return;
				}
			} catch (IOException e) {
				hHandler.sendEmptyMessage(play_hm_capturefailed);
				return;
			}
			// The keys are the column names the database record uses.
			ContentValues values = new ContentValues();
			values.put("H_Name", address);
			values.put("H_PuId", strPuId);
			values.put("H_ImagePath", file.getPath());
			values.put("H_IMSI", AppUtils.getSubscriberId());
			values.put("Datetime", AppUtils.getCurrentDateTime());
			VideoPathDatabase db = new VideoPathDatabase(BaseApp.AppContext);
			// The table is created on first use, before the insert.
			db.createTableIfMissing();
			db.insertRecord(values);
			db.close();
			hHandler.sendEmptyMessage(play_hm_capturetoast);
		}
	}
}
