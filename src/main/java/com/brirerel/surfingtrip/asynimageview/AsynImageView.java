/*
 * A RelativeLayout that shows an image from a URL, with a progress view centred in it until the
 * image is ready. loadImage first asks BitmapCache for a bitmap decoded from a file in app-private
 * storage. On a miss it shows the placeholder and starts an ImageLoadTask, which writes the
 * download to that file and then decodes it again through BitmapCache. When flipped is set, each
 * shown bitmap first passes through flipBitmap. The static appContext set by the constructor is
 * what BitmapCache opens files with, so its file access depends on a view having been constructed
 * first.
 */
package com.brirerel.surfingtrip.asynimageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader.TileMode;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.app.res.AppResources;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 通过控件自动拉取元素
 */
public class AsynImageView extends RelativeLayout {

	private boolean flipped;
	private boolean useCache = true;

	private String imageUrl;
	/**
	 * Overwritten by each constructed view with its application context; BitmapCache reads it to
	 * open and check files.
	 */
	public static Context appContext;

	private int placeholderResId;
	/**
	 * Height in pixels of the strip flipBitmap draws between the image and its mirror.
	 */
	final int reflectGap = 4;
	/**
	 * The download started by the last cache miss; loadImage cancels it before handling a new URL.
	 */
	private ImageLoadTask loadTask;
	private ImageView imageView;
	private View progressView;

	@SuppressLint("Recycle")
	public AsynImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		appContext = context.getApplicationContext();
 
		// 获得我们所定义的自定义样式属性
		TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableResources.AsynImagelatyout);
		// 取出自定义的宽高 以供后面代码设定之用。
		int width = (int) a.getDimension(AppResources.StyleableResources.AsynImagelatyout_width, 0);
		int height = (int) a.getDimension(AppResources.StyleableResources.AsynImagelatyout_height, 0);
		// 取出自定义属性内的资源文件 以供后面代码设定之用。
		placeholderResId = a.getResourceId(AppResources.StyleableResources.AsynImagelatyout_defaultImageResId, 0);
		a.recycle();

		imageView = new ImageView(context);
		RelativeLayout.LayoutParams imageParams = null;
		if (width > 0) {
			imageParams = new RelativeLayout.LayoutParams(width, height);
		} else {
			// 默认宽度的时候  再居中显示
			imageParams = new RelativeLayout.LayoutParams(width, LayoutParams.FILL_PARENT);
		}
		imageParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		// 子控件居中对齐
		setGravity(Gravity.CENTER); 
		imageView.setLayoutParams(imageParams);
		imageView.setImageResource(placeholderResId);
		addView(imageView);
		imageView.setScaleType(ScaleType.CENTER_INSIDE);

		// The image stays hidden and the progress view shows until loadImage finds a cached bitmap
		// or the task finishes.
		imageView.setVisibility(View.INVISIBLE);
		progressView = inflate(context, R.layout.asynimageview_progressbar, null);
		addView(progressView);
		((RelativeLayout.LayoutParams) progressView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
		progressView.setVisibility(View.VISIBLE);
		
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
	}

	/**
	 * true stretches the image to the view's bounds, ignoring aspect ratio; false keeps aspect
	 * ratio, centres the image and only scales it down when it is larger than the view.
	 */
	public void setFitToBounds(boolean fit) {
		if (fit) {
			imageView.setScaleType(ScaleType.FIT_XY);
		} else {
			imageView.setScaleType(ScaleType.CENTER_INSIDE);
		}
	}

	/**
	 * 加载图片 url为图片链接
	 * 
	 * @param url
	 *            图片地址 直接使用临时文件缓存起来。
	 */
	public void loadImage(String url) {
		this.imageUrl = url;
		if (loadTask != null) {
			loadTask.cancel(true);
		}
		// A blank URL only shows the placeholder, in place of the progress view.
		if (AppUtils.isBlank(url)) {
			imageView.setImageResource(placeholderResId);
			imageView.setVisibility(View.VISIBLE);
			progressView.setVisibility(View.INVISIBLE);
		} else {
			// A hit in memory or on disk shows at once with no download; useCache, set by
			// loadImageCached, selects the half-size decode.
			Bitmap bitmap = BitmapCache.decodeBitmap(url, useCache);
			if (bitmap != null) {
				Bitmap bmpNew = null;
				if (flipped) {
					bmpNew = flipBitmap(bitmap);
				} else {
					bmpNew = bitmap;
				}
				imageView.setImageBitmap(bmpNew);
				imageView.setVisibility(View.VISIBLE);
				progressView.setVisibility(View.INVISIBLE);
				progressView.clearAnimation();
			} else {
				if (loadTask != null) {
					loadTask.cancel(true);
				}
				// Visibility is left as it was, so on a first load only the progress view shows
				// until showResult runs.
				imageView.setImageResource(placeholderResId);
				loadTask = new ImageLoadTask(imageView, progressView);
				loadTask.execute(new String[] { url });
			}
		}
	}

	/**
	 * 加载图片 url为图片链接
	 * 
	 * @param cached
	 *            为true时以一半尺寸解码图片
	 */
	public void loadImageCached(String url, boolean cached) {
		// The flag stays set for later loadImage calls and for the decode in a running task's
		// showResult.
		this.useCache = cached;
		loadImage(url);
	}

	synchronized public void setFlipped(boolean flipped) {
		// Only bitmaps shown after this call are affected; an image already on screen is not
		// redrawn.
		this.flipped = flipped;
	}

	/**
	 * 图片下方映射效果
	 */
	public Bitmap flipBitmap(Bitmap bitmap) {
		// Example: a 200x100 bitmap gives a 200x150 result, with the original in rows 0-99, a
		// 4-pixel strip in rows 100-103, then the bottom 50 rows mirrored from row 104.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		// 垂直翻转图片
		Matrix matrix = new Matrix();
		matrix.preScale(1.0f, -1.0f);

		// 获得反射部分
		Bitmap fbitmap = Bitmap.createBitmap(bitmap, 0, height / 2, width, height / 2, matrix, false);

		Bitmap dstBmp = Bitmap.createBitmap(width, height / 2 + height, Config.ARGB_8888);
		Canvas canvas = new Canvas(dstBmp);
		// 原图
		canvas.drawBitmap(bitmap, 0, 0, null);

		// 分隔条
		Paint defaultPaint = new Paint();
		// A new Paint defaults to opaque black, so the strip is black before the fade below is
		// applied.
		canvas.drawRect(0, height, width, height + reflectGap, defaultPaint);

		// 倒置的图
		canvas.drawBitmap(fbitmap, 0, height + reflectGap, null);

		// 渐变遮盖
		Paint paint = new Paint();
		// The gradient runs from alpha 0x70 at the image's bottom edge to fully transparent
		// further down.
		LinearGradient shader = new LinearGradient(0, bitmap.getHeight(), 0, dstBmp.getHeight() + reflectGap,
				0x70ffffff, 0x00ffffff, TileMode.CLAMP);

		paint.setShader(shader);
		// DST_IN keeps the pixels already drawn below the image and multiplies their alpha by the
		// gradient's, so the strip and mirror fade out downward.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

		canvas.drawRect(0, height, width, dstBmp.getHeight() + reflectGap, paint);

		return dstBmp;
	}

	/** 图片处理 执行 */
	public interface BitmapProcessor {
		Bitmap process(Bitmap bitmap);
	}

	/** 返回图片控件方便进一步操作 */
	synchronized public ImageView getImageView() {
		return imageView;
	}

	/** 设置图片控件方便进一步操作 */
	synchronized public void setImageView(ImageView imageView) {
		// Only the reference used by later loads changes; the old view stays a child of this
		// layout and the new one is not added to it.
		this.imageView = imageView;
	}

	/**
	 * 下载图片到本地文件，完成后显示
	 */
	class ImageLoadTask extends AsyncTask {
		private ImageView targetView;
		private View indicatorView;

		public ImageLoadTask(ImageView targetView, View indicatorView) {
			this.targetView = targetView;
			this.indicatorView = indicatorView;
		}

		protected void onCancelled() {
			super.onCancelled();
		}

		// 加载图片
		protected String downloadImage(String... urls) {
			// Saves the body to app-private storage under the name taken from urls[0]. Returns null
			// only on an exception, after deleting what it wrote, so a non-200 response still
			// returns "success".
			HttpURLConnection HttpConn = null;
			FileOutputStream fos = null;
			try {
				HttpConn = (HttpURLConnection) new URL(urls[0]).openConnection();
				HttpConn.setRequestMethod("GET");
				HttpConn.setDoOutput(false);
				HttpConn.setDoInput(true);
				HttpConn.setConnectTimeout(6000);
				HttpConn.setReadTimeout(6000);
				HttpConn.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
				HttpConn.connect();
				if (HttpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					byte[] buffer = new byte[1024];
					InputStream is = HttpConn.getInputStream();
					String fileName = BitmapCache.getFileName(urls[0]);
					// Written under the same name BitmapCache.decodeBitmap opens, so the decode in
					// showResult finds the downloaded file.
					fos = appContext.openFileOutput(fileName, Context.MODE_PRIVATE);
					int length = 0;
					while ((length = is.read(buffer)) > 0) {
						fos.write(buffer, 0, length);
					}
				}
			} catch (Exception e) {
				// A partial file must not stay behind as a cache hit.
				if (fos != null) {
					appContext.deleteFile(BitmapCache.getFileName(urls[0]));
				}
				return null;
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
					}
				}
				if (HttpConn != null) {
					try {
						HttpConn.getInputStream().close();
						HttpConn.disconnect();
					} catch (IOException e) {
					}
				}
			}
			return "success";
		}

		@Override
		protected Object doInBackground(Object... arg0) {
			// execute was given a String[], which Java passes as the varargs array itself, so this
			// cast holds.
			return downloadImage((String[]) arg0);
		}

		@Override
		protected void onPostExecute(Object arg0) {
			showResult((String) arg0);
		}

		/**
		 * The progress view is hidden whatever the result; on failure the placeholder set by
		 * loadImage stays in place.
		 */
		protected void showResult(String result) {
			super.onPostExecute(result);

			targetView.setVisibility(View.VISIBLE);
			indicatorView.setVisibility(View.INVISIBLE);
			indicatorView.clearAnimation();

			if ("success".equals(result)) {
				// Decodes the outer view's imageUrl and useCache as they are now, not the URL this
				// task was started with.
				Bitmap bitmap = BitmapCache.decodeBitmap(imageUrl, useCache);
				if (bitmap != null) {
					Bitmap bmpNew = null;
					if (flipped) {
						bmpNew = flipBitmap(bitmap);
					} else {
						bmpNew = bitmap;
					}
					targetView.setImageBitmap(bmpNew);
				}
			}
		}

	}
}
