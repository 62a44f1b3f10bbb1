/*
 * Writes a red 60×40 PNG to the cache dir and opens ImageZoomActivity on it with a target path and
 * a compress value. It then checks that onDone saves a square crop to the target and finishes with
 * RESULT_OK.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageZoomActivityTest {
	@Test
	public void doneSavesACentredSquareToTopath() throws Exception {
		File dir = RuntimeEnvironment.getApplication().getCacheDir();
		File from = new File(dir, "wide.png");
		// The image is wider than tall, so the centred square takes the 40-pixel height: 60 by 40
		// becomes 40 by 40, with 10 pixels cut from each side.
		Bitmap wide = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		wide.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(from)) {
			wide.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		File to = new File(dir, "head.jpg");
		Intent it = new Intent(RuntimeEnvironment.getApplication(), ImageZoomActivity.class);
		it.putExtra("file", from.getAbsolutePath());
		it.putExtra("topath", to.getAbsolutePath());
		// The compress value is passed as a String extra, not an int.
		it.putExtra("compress", "30");
		ImageZoomActivity activity = Robolectric.buildActivity(ImageZoomActivity.class, it).setup().get();

		// onDone is called directly, and it must have written topath before the assertions below
		// decode that file.
		activity.onDone();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Bitmap saved = BitmapFactory.decodeFile(to.getAbsolutePath());
		assertEquals(40, saved.getWidth());
		assertEquals(40, saved.getHeight());
	}
}
