package net.duohuo.magappx.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Run by AppStart, not by the test suite: starts IndexTabActivity (with the link as its toUrl),
 * follows every screen it opens, then prints the texts of the screen it ends on and writes its
 * screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
	static final String LINK = "magapp.start.link";
	static final String SCREENSHOT = "magapp.start.screenshot";

	@Test
	public void start() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexTabActivity.class);
		String link = System.getProperty(LINK, "");
		if (!link.isEmpty()) {
			intent.putExtra("toUrl", link);
		}
		Activity activity = Robolectric.buildActivity(IndexTabActivity.class, intent).setup().get();
		settle();
		Intent next;
		for (int i = 0; i < 10 && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; i++) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
			activity = Robolectric.buildActivity(cls, next).setup().get();
			settle();
		}
		View root = activity.getWindow().getDecorView();
		System.out.println("== " + activity.getClass().getName() + " " + activity.getIntent().getExtras());
		printTexts(root);
		root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 1080, 1920);
		Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(System.getProperty(SCREENSHOT))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screenshot: " + System.getProperty(SCREENSHOT));
	}

	/** Runs the main looper while the app's requests come back. */
	static void settle() throws InterruptedException {
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
	}

	static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
