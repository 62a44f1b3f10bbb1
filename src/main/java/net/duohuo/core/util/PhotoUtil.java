/*
 * Shrinks a local photo into a box. getLocalImage decodes it at a power-of-two reduction that
 * stays at least the box size. onPhotoZoom then scales the rest exactly and writes a JPEG to the
 * cache directory.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtil {
	/**
	 * 把 path 的图片缩小到 w x h 之内 (保持比例, 不放大), 以 quality 压成 jpg, 存到缓存目录的新文件
	 */
	public static File onPhotoZoom(String path, int w, int h, int quality) {
		Bitmap bitmap = getLocalImage(new File(path), w, h);
		float scale = Math.min(1f, Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight()));
		if (scale < 1f) {
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
					Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		}
		File file = new File(FileUtil.getCacheDir(), "zoom_" + System.currentTimeMillis() + ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return file;
	}

	/**
	 * 读本地图片, 按 2 的幂缩小采样, 结果不小于 w x h (原图更小时为原图大小)
	 */
	public static Bitmap getLocalImage(File file, int w, int h) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		int sample = 1;
		// Example, 4000x3000 into 1000x1000: halving once gives 2000x1500, which is still large
		// enough, but halving again would give a height of 750, so sample is 2. onPhotoZoom then
		// scales by 0.5 to 1000x750.
		while (options.outWidth / (sample * 2) >= w && options.outHeight / (sample * 2) >= h) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
	}
}
