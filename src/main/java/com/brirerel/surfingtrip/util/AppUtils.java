/*
 * Static helpers for text checks, time strings, config flags, preferences, device and network
 * info, files, images, toasts, dialogs and slide animations. Helpers that need no window use
 * BaseApp.AppContext, so they work only after BaseApp.onCreate. Dialogs and the keyboard use
 * BaseActivity.currentActivity, which must be a live, showing activity. Failures mostly come back
 * as empty strings, 0, false or null rather than exceptions.
 */
package com.brirerel.surfingtrip.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.base.BaseApp;
import com.pubinfo.wenzt.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 公共工具方法。Context 取 BaseApp.AppContext，界面操作用 BaseActivity.currentActivity。
 */
public class AppUtils {

	/** The one SharedPreferences file behind getPreference/putPreference. */
	private static final String PREFERENCES_NAME = "surfingtrip";

	/** Longest side, in pixels, of a bitmap from getScaledBitmap. */
	private static final int MAX_IMAGE_SIDE = 800;

	/**
	 * Slide length in milliseconds, shared by every slide and panel animation.
	 */
	private static final int SLIDE_DURATION = 300;

	// ---------------- 字符串 ----------------

	public static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * Unlike isBlank, whitespace counts here: "  " is blank but not empty.
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotNull(Object o) {
		return o != null;
	}

	/**
	 * True when the parsed result carries data: it is non-null and at least one of its own String
	 * fields is non-blank. The XML parser returns an empty object, not null, for a reply without
	 * rows.
	 */
	public static boolean isSuccess(Object result) {
		if (result == null) {
			return false;
		}
		// Only the result's own class is scanned, not its superclasses, and only instance String
		// fields count. A WFInfo whose jdsbh is "  " gives false; any visible text gives true.
		for (Field field : result.getClass().getDeclaredFields()) {
			if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			try {
				// The domain fields are private, so access has to be opened before reading them.
				field.setAccessible(true);
				if (!isBlank((String) field.get(result))) {
					return true;
				}
			} catch (IllegalAccessException e) {
			}
		}
		return false;
	}

	public static boolean containsIgnoreCase(String s, String sub) {
		// Both sides are lower-cased with Locale.ROOT, so the match does not depend on the device
		// language. sub must not be null.
		return s != null && s.toLowerCase(Locale.ROOT).contains(sub.toLowerCase(Locale.ROOT));
	}

	/**
	 * Text between the first open and the next close after it; "" when either is absent.
	 */
	public static String substringBetween(String s, String open, String close) {
		if (s == null) {
			return "";
		}
		// With "<a>x</a>", "<a>" and "</a>": start is 0+3=3, close is found at 4, and the result
		// is "x". The close search starts after open, so a close before it is ignored.
		int start = s.indexOf(open);
		if (start < 0) {
			return "";
		}
		start += open.length();
		int end = s.indexOf(close, start);
		return end < 0 ? "" : s.substring(start, end);
	}

	public static boolean isMobileNumber(String s) {
		// Exactly 11 digits starting with 1: "13812345678" passes, while "+8613812345678" and
		// "1381234567" fail.
		return s != null && s.matches("^1\\d{10}$");
	}

	/**
	 * "13812345678" gives "138****5678".
	 */
	public static String maskMiddle(String s) {
		// Strings shorter than 7 come back unchanged, so short values are never masked; null gives
		// "".
		if (s == null || s.length() < 7) {
			return s == null ? "" : s;
		}
		return s.substring(0, 3) + "****" + s.substring(s.length() - 4);
	}

	public static String generateUuid() {
		return UUID.randomUUID().toString();
	}

	// ---------------- 时间 ----------------

	/** 处理时间, e.g. "2024-05-01 08:30:00". */
	public static String getCurrentDateTime() {
		return format("yyyy-MM-dd HH:mm:ss");
	}

	/** Clock text, e.g. "08:30". */
	public static String getCurrentTime() {
		return format("HH:mm");
	}

	/** Compact timestamp, e.g. "20240501083000"; it names one upload of several photos. */
	public static String getCurrentTimeWithSeconds() {
		return format("yyyyMMddHHmmss");
	}

	/** e.g. "05月01日 星期三". */
	public static String getDateWithWeekday() {
		return format("MM月dd日 EEEE");
	}

	private static String format(String pattern) {
		// A new formatter per call, so no instance is shared between threads. Locale.CHINA makes
		// EEEE a Chinese weekday name.
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
	}

	// ---------------- 配置与资源 ----------------

	public static String getResString(int id) {
		return BaseApp.AppContext.getString(id);
	}

	public static boolean isDebug() {
		// Boolean.parseBoolean is true only for "true", ignoring case, so any other config text
		// means false.
		return Boolean.parseBoolean(getResString(R.string.config_isdebug));
	}

	/** Internet test mode: the received SMS code is filled in for the user. */
	public static boolean isInternetDebug() {
		return Boolean.parseBoolean(getResString(R.string.config_internet_isdebug));
	}

	/** Whether the SMS target mobile is kept out of the verification hint. */
	public static boolean isMobileHidden() {
		return false;
	}

	public static int getDrawableId(String name) {
		Context ctx = BaseApp.AppContext;
		// getIdentifier returns 0 when no drawable has that name, so callers must check for 0
		// before using it.
		return ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
	}

	public static int dpToPx(float dp) {
		// Adding 0.5 before the cast rounds to nearest: 3dp at density 1.5 is 4.5, plus 0.5 is
		// 5.0, giving 5.
		return (int) (dp * BaseApp.AppContext.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getVersionCode() {
		PackageInfo info = getPackageInfo();
		// 0 when the package info cannot be read, the same fallback getVersionName takes with "".
		return info == null ? 0 : info.versionCode;
	}

	public static String getVersionName() {
		PackageInfo info = getPackageInfo();
		return info == null ? "" : info.versionName;
	}

	private static PackageInfo getPackageInfo() {
		Context ctx = BaseApp.AppContext;
		try {
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static int getAppUid() {
		return BaseApp.AppContext.getApplicationInfo().uid;
	}

	// ---------------- 偏好设置 ----------------

	/** The stored string, or "" when unset. */
	public static String getPreference(String key) {
		return BaseApp.AppContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
				.getString(key, "");
	}

	/** Written synchronously: CrashHandler exits right after storing the log. */
	public static void putPreference(String key, String value) {
		BaseApp.AppContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
				.putString(key, value).commit();
	}

	// ---------------- 设备与网络 ----------------

	public static String getAndroidId() {
		String id = Settings.Secure.getString(BaseApp.AppContext.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	/** IMSI, or "" when there is none or it may not be read. */
	public static String getSubscriberId() {
		try {
			// A missing phone-state permission throws SecurityException, a RuntimeException, and
			// gives "" like a missing SIM.
			return nonNull(getTelephonyManager().getSubscriberId());
		} catch (RuntimeException e) {
			return "";
		}
	}

	/** IMEI, or "" when there is none or it may not be read. */
	public static String getDeviceId() {
		try {
			return nonNull(getTelephonyManager().getDeviceId());
		} catch (RuntimeException e) {
			return "";
		}
	}

	/** Line-1 number, or "" when there is none or it may not be read. */
	public static String getPhoneNumber() {
		try {
			return nonNull(getTelephonyManager().getLine1Number());
		} catch (RuntimeException e) {
			return "";
		}
	}

	private static TelephonyManager getTelephonyManager() {
		return (TelephonyManager) BaseApp.AppContext.getSystemService(Context.TELEPHONY_SERVICE);
	}

	private static String nonNull(String s) {
		return s == null ? "" : s;
	}

	public static boolean isNetworkConnected() {
		NetworkInfo info = getActiveNetwork();
		// No active network at all also gives false.
		return info != null && info.isConnected();
	}

	/** "WIFI" on Wi-Fi, otherwise "GPRS". */
	public static String getNetworkType() {
		NetworkInfo info = getActiveNetwork();
		// Any non-Wi-Fi type, and no network at all, reports "GPRS".
		return info != null && info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "GPRS";
	}

	private static NetworkInfo getActiveNetwork() {
		ConnectivityManager cm = (ConnectivityManager) BaseApp.AppContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo();
	}

	// ---------------- 文件与图片 ----------------

	public static String getFileName(String path) {
		// "a/b/c.jpg" gives "c.jpg". With no slash, lastIndexOf is -1, so the whole path comes
		// back. A null path throws.
		return path.substring(path.lastIndexOf('/') + 1);
	}

	public static void deleteFile(File file) {
		if (file != null && file.exists()) {
			// The result of delete is not checked; a missing file is simply skipped.
			file.delete();
		}
	}

	public static void deleteFileByPath(String path) {
		if (!isBlank(path)) {
			deleteFile(new File(path));
		}
	}

	public static boolean copyFile(String src, String dest) {
		// False for a blank source or any IOException, such as a source file that does not exist.
		if (isBlank(src)) {
			return false;
		}
		try {
			copy(new FileInputStream(src), dest);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private static void copy(InputStream in, String dest) throws IOException {
		// Parent folders are created first, so FileOutputStream can open a destination in a new
		// folder.
		new File(dest).getParentFile().mkdirs();
		// Both streams are closed on success or failure, including the caller's stream.
		try (InputStream is = in; OutputStream os = new FileOutputStream(dest)) {
			byte[] buffer = new byte[8192];
			int length;
			// read returns -1 at the end of the stream, which ends the loop.
			while ((length = is.read(buffer)) > 0) {
				os.write(buffer, 0, length);
			}
		}
	}

	/**
	 * Path of the image a gallery pick returned: a file URI's path, a content URI's
	 * MediaStore DATA column, else a copy of its stream in the cache directory. null when
	 * none of these works.
	 */
	public static String getFilePathFromIntent(Intent data) {
		Uri uri = data == null ? null : data.getData();
		if (uri == null) {
			return null;
		}
		// A file URI is used as is, with no query to the resolver.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Context ctx = BaseApp.AppContext;
		// The cursor is closed by the try. A provider error falls through to the stream copy below
		// instead of failing.
		try (Cursor cursor = ctx.getContentResolver().query(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null)) {
			if (cursor != null && cursor.moveToFirst() && !isBlank(cursor.getString(0))) {
				return cursor.getString(0);
			}
		} catch (RuntimeException e) {
		}
		try {
			InputStream in = ctx.getContentResolver().openInputStream(uri);
			if (in == null) {
				return null;
			}
			// A random UUID name means repeated picks never overwrite each other's copies.
			String path = new File(ctx.getCacheDir(), generateUuid() + ".jpg").getAbsolutePath();
			copy(in, path);
			return path;
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}

	/**
	 * Decodes the file halving its size until the longest side is at most MAX_IMAGE_SIDE;
	 * null when it cannot be decoded.
	 */
	public static Bitmap getScaledBitmap(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds only the size is read, with no pixels allocated. A file that
		// cannot be decoded leaves a non-positive size, hence null.
		BitmapFactory.decodeFile(path, options);
		int longest = Math.max(options.outWidth, options.outHeight);
		if (longest <= 0) {
			return null;
		}
		options.inSampleSize = 1;
		// A 3000x2000 image: 3000/1 and 3000/2 are above 800, 3000/4=750 is not, so the image
		// decodes at 750x500.
		while (longest / options.inSampleSize > MAX_IMAGE_SIDE) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		// The second decode uses the chosen sample size to load the pixels.
		return BitmapFactory.decodeFile(path, options);
	}

	public static String getCursorString(Cursor cursor, String column) {
		// getColumnIndex returns -1 for an unknown column name, so the name must be one the
		// cursor's query returned.
		return cursor.getString(cursor.getColumnIndex(column));
	}

	// ---------------- 界面 ----------------

	public static void showToast(String text, boolean longDuration) {
		// The application context lets toasts show from background callbacks and after a screen is
		// closed.
		Toast.makeText(BaseApp.AppContext, text,
				longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void showErrorDialog(String message) {
		showDialog("错误", message);
	}

	public static void showMessage(String message) {
		showDialog("提示", message);
	}

	private static void showDialog(String title, String message) {
		// The null listener makes 确定 just dismiss the dialog.
		new AlertDialog.Builder(BaseActivity.currentActivity).setTitle(title).setMessage(message)
				.setPositiveButton("确定", null).show();
	}

	/** Hides the soft keyboard of the current activity's focused view. */
	public static void hideKeyboard() {
		BaseActivity activity = BaseActivity.currentActivity;
		View focus = activity.getCurrentFocus();
		// With no focused view there is no window token, so nothing is hidden.
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	/** Inflates with no parent (list and grid rows). */
	public static View inflateLayout(int layoutId) {
		// Falls back to the application context when no activity is current, so rows still
		// inflate, without the activity theme.
		Context ctx = BaseActivity.currentActivity != null ? BaseActivity.currentActivity
				: BaseApp.AppContext;
		return LayoutInflater.from(ctx).inflate(layoutId, null);
	}

	/*
	 * Slides. which 0 = the view coming in (it slides in from one side and keeps the visibility
	 * the caller gave it), 1 = the view leaving (it slides out to the other side and is GONE at
	 * once, so the end state does not depend on the animation). "In" moves content rightward
	 * (horizontal) or downward (vertical), "Out" the opposite way; callers pass an In pair when
	 * going back to the first tab or step and an Out pair when going forward.
	 */

	public static void slideHorizontalIn(View v, int which) {
		slide(v, which, true, -1f, 1f);
	}

	public static void slideHorizontalOut(View v, int which) {
		slide(v, which, true, 1f, -1f);
	}

	public static void slideVerticalIn(View v, int which) {
		slide(v, which, false, -1f, 1f);
	}

	public static void slideVerticalOut(View v, int which) {
		slide(v, which, false, 1f, -1f);
	}

	/** A panel rising from the bottom (dir 0) or sinking back down (dir 1). */
	public static void animateView(View v, int dir) {
		// dir 0 starts one height below and ends in place; dir 1 runs from in place to one height
		// below, and the view is hidden at once.
		slide(v, dir, false, 1f, 1f);
	}

	/**
	 * from: where an incoming view starts, to: where a leaving view ends, in multiples of its
	 * own width or height.
	 */
	private static void slide(View v, int which, boolean horizontal, float from, float to) {
		// For slideHorizontalIn, which 0 runs from -1 to 0, entering from the left; which 1 runs
		// from 0 to 1, leaving to the right.
		float start = which == 0 ? from : 0f;
		float end = which == 0 ? 0f : to;
		int self = Animation.RELATIVE_TO_SELF;
		TranslateAnimation animation = horizontal
				? new TranslateAnimation(self, start, self, end, self, 0f, self, 0f)
				: new TranslateAnimation(self, 0f, self, 0f, self, start, self, end);
		animation.setDuration(SLIDE_DURATION);
		// A leaving view is set GONE before the animation starts, so its final state is fixed even
		// if the animation is cut short.
		if (which != 0) {
			v.setVisibility(View.GONE);
		}
		v.startAnimation(animation);
	}
}
