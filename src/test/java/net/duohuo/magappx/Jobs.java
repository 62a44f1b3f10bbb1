package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers for the job tests: the app's requests go to the backend replacement (ServerRule), so a step
 * waits for their replies on the main looper before the next.
 */
public class Jobs {
	/** Runs the main looper until the app's requests have come back. */
	public static void settle() {
		try {
			// 之后还有请求没回来 (第一次请求较慢) 时再等, 最多 10 秒
			for (int i = 0; i < 12 || running() > 0 && i < 400; i++) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(25);
			}
			shadowOf(Looper.getMainLooper()).idle();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** Requests of Net (its one OkHttpClient) not yet answered. */
	static int running() {
		try {
			Field client = Net.class.getDeclaredField("client");
			client.setAccessible(true);
			return ((OkHttpClient) client.get(null)).dispatcher().runningCallsCount();
		} catch (ReflectiveOperationException e) {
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

	/** Opens a link the way the app is started with one (the launcher's toUrl), and returns the screen it started. */
	public static Activity openLink(String link) {
		// 从 application 启动页面要 FLAG_ACTIVITY_NEW_TASK (SDK 28 起), 所以像 start 命令一样经过首页打开
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		launch.putExtra("toUrl", link);
		Robolectric.buildActivity(IndexTabActivity.class, launch).setup();
		return next();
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

	/** A user's tap: ButterKnife's click listeners take the next tap only after the looper ran. */
	public static void click(View view) {
		assertTrue("view shown", view.isShown());
		// 不在窗口里的 view 被点过后 (别的测试里), ButterKnife 的 enabled 不会再变回 true; 用户的点击总在它恢复之后
		try {
			Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
			enabled.setAccessible(true);
			enabled.set(null, true);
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
