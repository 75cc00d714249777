/*
 * Static bitmap cache shared across the process and keyed by the last path segment. loadBitmap
 * returns a still-live soft-referenced bitmap for that name, or else decodes the file at half
 * resolution, stores it and returns it; a failed decode gives null. Lookups and inserts made
 * through loadBitmap are synchronized on the class, but putCache is public, unsynchronized, and
 * needs the map that loadBitmap creates lazily.
 */
package com.brirerel.surfingtrip.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class ImageCache {
    
    public static final String TAG = "ImageSvc";

    /**
     * Created on the first loadBitmap call; the VM may clear a soft reference under memory
     * pressure, leaving the key with an empty reference that the next load refills.
     */
    private static HashMap<String, SoftReference<Bitmap>> cache;
    private static final int MAX_CACHE_SIZE = 100;

    public static synchronized Bitmap loadBitmap(final String url) {
        Bitmap result = null;
        // Only the file name is the key, so "/a/b/pic.jpg" and "/c/pic.jpg" share the entry
        // "pic.jpg".
        String fileName = getFileName(url);

        if (isBlank(fileName)) {
            return null;
        }

        if (cache == null) {
            cache = new HashMap<String, SoftReference<Bitmap>>();
        }

        if (cache.containsKey(fileName)) {
            result = cache.get(fileName).get();
            if (result != null) {
                return result;
            }
        }
        if (result == null) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Sample size 2 keeps every other pixel on each axis: an 800x600 file decodes to
                // 400x300.
                options.inSampleSize = 2;
                result = BitmapFactory.decodeFile(url, options);

                // Eviction starts only once more than 100 entries are held. It removes the first
                // key in HashMap order, not the oldest, and does not recycle it: a view may still
                // show it.
                if (cache.size() > MAX_CACHE_SIZE
                        && isNotNull(result)) {
                    Object deleteKey[] = cache.keySet().toArray();
                    cache.remove(deleteKey[0]);
                    putCache(fileName, result);
                } else if (isNotNull(result)) {
                    putCache(fileName, result);
                } else {
                    result = null;
                }
            } catch (Exception ex) {
            }
        }
        return result;
    }

    /**
     * A path with no '/' or one ending in '/' yields an empty name, for which loadBitmap returns
     * null without decoding.
     */
    public static String getFileName(String filePathName) {
        String fname = "";
        if (isBlank(filePathName)) {
            return fname;
        }

        int index = filePathName.lastIndexOf('/');
        if (index >= 0 && index + 1 <= filePathName.length()) {
            fname = filePathName.substring(index + 1);
        }

        return fname;
    }

    private static boolean isBlank(String s) {
        return s == null || "".equals(s);
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void putCache(String filename, Bitmap bmp) {
        cache.put(filename, new SoftReference<Bitmap>(bmp));
    }

}
