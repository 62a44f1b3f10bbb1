/*
 * Picks app storage directories, preferring external ones and falling back to internal storage
 * when external storage is unavailable. It also deletes whole directory trees.
 */
package net.duohuo.core.util;

import android.content.Context;

import net.duohuo.core.ioc.Ioc;

import java.io.File;

public class FileUtil {
	/**
	 * 应用的缓存目录: 外部存储可用时用外部的 (相机等别的应用能写入), 否则用内部的
	 */
	public static File getCacheDir() {
		Context context = Ioc.getApplicationContext();
		File dir = context.getExternalCacheDir();
		return dir != null ? dir : context.getCacheDir();
	}

	/**
	 * 应用文件目录下的视频目录, 如 "/.video/"; 不存在时创建
	 */
	public static File getDirVideo(String subDir) {
		Context context = Ioc.getApplicationContext();
		File root = context.getExternalFilesDir(null);
		File dir = new File(root != null ? root : context.getFilesDir(), subDir);
		dir.mkdirs();
		return dir;
	}

	/**
	 * 删除目录和其中的全部内容
	 */
	public static void deleteDir(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				// Children go first because File.delete fails on a directory that isn't empty. For
				// a plain file, listFiles is null, so the recursion stops.
				deleteDir(file);
			}
		}
		dir.delete();
	}
}
