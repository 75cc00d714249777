/*
 * Deletes only the plain files directly under the files directory, leaving its subdirectories,
 * then empties the cache directory recursively while keeping the directory itself.
 */
package com.brirerel.surfingtrip.util;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存: the images AsynImageView saved with openFileOutput (plain files in getFilesDir())
 * and everything in getCacheDir(). Databases and preferences are kept.
 */
public class ClearCacheHelper {

	public static void clearCache(Context ctx) {
		for (File file : ctx.getFilesDir().listFiles()) {
			if (file.isFile()) {
				file.delete();
			}
		}
		deleteContents(ctx.getCacheDir());
	}

	private static void deleteContents(File dir) {
		for (File file : dir.listFiles()) {
			if (file.isDirectory()) {
				deleteContents(file);
			}
			// This runs after the recursion, so each subdirectory is already empty when it is
			// deleted; File.delete refuses a non-empty directory.
			file.delete();
		}
	}
}
