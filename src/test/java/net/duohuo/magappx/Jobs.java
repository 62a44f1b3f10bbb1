package net.duohuo.magappx;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers for the job tests: the app's requests go to the backend replacement (ServerRule), so a step
 * waits for their replies on the main looper before the next.
 */
public class Jobs {
	/** Runs the main looper until the app's requests have come back (Net's calls are done, at most 10 s). */
	public static void settle() {
		try {
			Field field = Net.class.getDeclaredField("client");
			field.setAccessible(true);
			Dispatcher calls = ((OkHttpClient) field.get(null)).dispatcher();
			// at least a few rounds: a reply may start more work (another request, a layout pass)
			for (int i = 0; i < 1000; i++) {
				shadowOf(Looper.getMainLooper()).idle();
				if (i >= 12 && calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
					return;
				}
				Thread.sleep(i < 12 ? 25 : 10);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Signs in through UserApi, as the login screen does. */
	public static void signIn(String name, String password) {
		new UserApi(RuntimeEnvironment.getApplication()).login(name, password, "", new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
			}
		});
		settle();
		assertTrue("signed in as " + name, Ioc.get(UserPreference.class).getUserId() > 0);
	}

	/** Opens a link the way the app does (its launcher with the link as toUrl), and returns the screen it started. */
	public static Activity openLink(String link) {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		launch.putExtra("toUrl", link);
		Robolectric.buildActivity(IndexTabActivity.class, launch).setup();
		return next();
	}

	/** Opens the main screen and taps its tab named name; returns the tab's fragment. */
	public static Fragment tab(String name) {
		IndexTabActivity main = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
		settle();
		ViewGroup bar = main.findViewById(R.id.tab_bar);
		for (int i = 0; i < bar.getChildCount(); i++) {
			if (name.equals(((TextView) bar.getChildAt(i)).getText().toString())) {
				click(bar.getChildAt(i));
			}
		}
		return main.getFragmentManager().findFragmentById(R.id.tab_content);
	}

	/** Creates the screen the app started last, or null when it started none. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		try {
			Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
			T activity = Robolectric.buildActivity(cls, intent).setup().get();
			settle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A user's tap: ButterKnife's click listeners take the next tap only after the looper ran. A tap comes
	 * after the looper ran, so it is taken even where an earlier test tapped a view that was never
	 * attached (its re-enabling never runs).
	 */
	public static void click(View view) {
		assertTrue("view shown", view.isShown());
		try {
			Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
			enabled.setAccessible(true);
			enabled.setBoolean(null, true);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		view.performClick();
		settle();
	}

	public static void click(Activity activity, int id) {
		click(activity.findViewById(id));
	}
}
