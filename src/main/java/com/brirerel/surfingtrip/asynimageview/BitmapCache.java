/*
 * Turns an image URL into a file name in app-private storage and decodes that file into a Bitmap.
 * Decoded bitmaps are kept in a static map of soft references, keyed by file name plus sample
 * size. decodeBitmap and AsynImageView's download task agree on the file through getFileName. The
 * garbage collector may clear soft references under memory pressure; a cleared entry is simply
 * decoded again from its file.
 */
package com.brirerel.surfingtrip.asynimageview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 图片缓存管理
 *
 */
public class BitmapCache {
	public static final String TAG = "ImageSvc";
	private final static int MAX_CACHE_SIZE = 100;
	/**
	 * Created lazily by the first decodeBitmap and null until then, which isCached treats as
	 * nothing cached.
	 */
	private static HashMap<String, SoftReference<Bitmap>> cache;
	public synchronized static Bitmap decodeBitmap(String imageUrl, boolean cached) {
		Bitmap bitmap = null;
		FileInputStream fis = null;
		// File names keep URLs apart (see getFileName); the key adds the sample size.
		String fileName = getFileName(imageUrl);
		if (null == fileName || "".equals(fileName)) {
			return null;
		}
		String cacheKey = cached ? fileName + "@2" : fileName;
		if (cache == null) {
			cache = new HashMap<String, SoftReference<Bitmap>>();
		}

		if (cache.containsKey(cacheKey)) {
			// A cleared reference leaves bitmap null, so the file is decoded again and putCache
			// replaces the entry.
			bitmap = cache.get(cacheKey).get();
			if (bitmap != null) {
				return bitmap;
			}
		}
		if (bitmap == null) {
			try {
				// 文件不存在时抛出异常
				fis = AsynImageView.appContext.openFileInput(fileName);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Half size when cached: 800x600 decodes to 400x300.
				if (cached) {
					options.inSampleSize = 2;
				}
				bitmap = BitmapFactory.decodeStream(fis, null, options);
				// Eviction runs only when the map already holds more than MAX_CACHE_SIZE entries.
				// At 100 entries the new bitmap is added to make 101; from then on, each new one
				// replaces one removed entry. The removed key is whichever HashMap iteration
				// yields first, not the oldest.
				if (cache.size() <= MAX_CACHE_SIZE || !(isNotNull(bitmap))) {
					if (isNotNull(bitmap)) {
						putCache(cacheKey, bitmap);
					} else {
						return null;
					}
				} else {
					// 清除一个已缓存的数据，加入新数据; not recycled, as a view may still show it
					Object key = cache.keySet().toArray()[0];
					cache.remove(key);
					putCache(cacheKey, bitmap);
					return bitmap;
				}
			} catch (Exception e) {
				// A file that is not downloaded yet fails to open and lands here with bitmap still
				// null, which makes AsynImageView start a download.
				return bitmap;
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
					}
				}
			}
		}
		return bitmap;
	}

	/**
	 * 获取文件的名字，如果失败则返回空字符串
	 */
	public static String getFileName(String imageUrl) {
		String fileName = "";
		if (isEmpty(imageUrl)) {
			return fileName;
		}
		int lastSplashIndex = imageUrl.lastIndexOf('/');
		// "img/a.png" gives "a.png" after the whole URL's hash, so a/x/1.png and b/1.png keep apart.
		// A trailing slash or no slash gives "".
		if (lastSplashIndex >= 0 && lastSplashIndex + 1 < imageUrl.length()) {
			fileName = Integer.toHexString(imageUrl.hashCode()) + "_" + imageUrl.substring(lastSplashIndex + 1);
		}
		return fileName;
	}

	public static boolean isCached(String imageUrl) {
		String fileName = getFileName(imageUrl);
		if (isEmpty(fileName)) {
			return false;
		}
		if (cache!=null) {
			// Uses the plain file name, the key decodeBitmap uses for full-size decodes.
			SoftReference<Bitmap> reference = cache.get(fileName);
			if (reference != null && reference.get() != null) {
				return true;
			}
			return fileExists(fileName);
		}
		return false;
	}

	/**
	 * 字符串为null 或者 为空
	 */
	private static boolean isEmpty(String imageUrl) {
		return imageUrl == null || "".equals(imageUrl);
	}
	
	/**
	 * 非空判断
	 */
	private static  boolean isNotNull(Object object){
		return null != object;
	}

	public static boolean fileExists(String fileName) {
        if (isEmpty(fileName)) {
            return false;
        }
        FileInputStream fis = null;
        try {
            fis = AsynImageView.appContext.openFileInput(fileName);
        } catch (FileNotFoundException e) {
            return false;
        } finally {
            try {
				if (fis != null) {
					fis.close();
				}
            } catch (IOException e) {
            }
        }
        return true;
    }

	public static void putCache(String fileName, Bitmap bitmap) {
		// cache must already exist; decodeBitmap creates it before any call here.
		cache.put(fileName, new SoftReference<Bitmap>(bitmap));
	}

}
