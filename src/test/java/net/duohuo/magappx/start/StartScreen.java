package net.duohuo.magappx.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Run by AppStart, not by the test suite: starts the manifest's launcher (with the link as its toUrl),
 * follows every screen it opens, then prints the texts of the screen it ends on and of the popup shown
 * over it, and writes their screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
	static final String LINK = "magapp.start.link";
	static final String SCREENSHOT = "magapp.start.screenshot";

	@Test
	public void start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		String link = System.getProperty(LINK, "");
		if (!link.isEmpty()) {
			intent.putExtra("toUrl", link);
		}
		Activity activity = open(intent);
		Intent next;
		for (int i = 0; i < 10 && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; i++) {
			activity = open(next);
		}
		System.out.println("== " + activity.getClass().getName() + " " + activity.getIntent().getExtras());
		List<View> roots = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
		printTexts(roots.get(0));
		// the app's latest popup, if it is shown over this screen's window
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		if (popup != null && popup.isShowing() && popup.getContentView().getApplicationWindowToken()
				== activity.getWindow().getDecorView().getApplicationWindowToken()) {
			System.out.println("== popup " + popup.getClass().getName());
			roots.add(popup.getContentView().getRootView());
			printTexts(roots.get(1));
		}
		Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
		// drawn twice: a picture fades in from its first draw, while the clock runs
		for (int i = 0; i < 2; i++) {
			for (View root : roots) {
				root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
				root.layout(0, 0, 1080, 1920);
				root.draw(new Canvas(bitmap));
			}
			if (i == 0) {
				settle();
			}
		}
		try (FileOutputStream out = new FileOutputStream(System.getProperty(SCREENSHOT))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screenshot: " + System.getProperty(SCREENSHOT));
	}

	@SuppressWarnings("unchecked")
	static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		settle();
		return activity;
	}

	/** Runs the main looper (its clock too, for animations) while the app's requests come back. */
	static void settle() throws InterruptedException {
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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
