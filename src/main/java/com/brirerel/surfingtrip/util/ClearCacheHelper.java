package com.brirerel.surfingtrip.util;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存: the images AsynImageView saved with openFileOutput (plain files in getFilesDir())
 * and everything in getCacheDir(). Databases and preferences are kept.
 */
public class ClearCacheHelper {

	public static void clearCache(Context ctx) {
		File[] images = ctx.getFilesDir().listFiles();
		if (images != null) {
			for (File file : images) {
				if (file.isFile()) {
					file.delete();
				}
			}
		}
		deleteContents(ctx.getCacheDir());
	}

	private static void deleteContents(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				deleteContents(file);
			}
			file.delete();
		}
	}
}
