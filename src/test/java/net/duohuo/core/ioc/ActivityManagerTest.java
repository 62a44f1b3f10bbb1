/*
 * Starts five activities and checks that popUntil(LoginActivity) finishes only what lies above the
 * topmost LoginActivity.
 */
package net.duohuo.core.ioc;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {
	public static class HomeActivity extends Activity {
	}

	public static class LoginActivity extends Activity {
	}

	public static class StepActivity extends Activity {
	}

	private static Activity start(Class<? extends Activity> clazz) {
		// setup takes the activity through create, start and resume, so the manager sees it as
		// started.
		return Robolectric.buildActivity(clazz).setup().get();
	}

	@Test
	public void popUntilFinishesWhatIsAboveTheTopmostInstance() {
		Activity home = start(HomeActivity.class);
		Activity login = start(LoginActivity.class);
		Activity step = start(StepActivity.class);
		Activity login2 = start(LoginActivity.class);
		Activity step2 = start(StepActivity.class);
		ActivityManager manager = Ioc.get(ActivityManager.class);
		// The manager's current activity is the last one started.
		assertSame(step2, manager.getCurrentActivity());

		manager.popUntil(LoginActivity.class);

		// login2 is the topmost LoginActivity, so only step2, above it, is finishing; step sits
		// below login2 and stays.
		assertTrue(step2.isFinishing());
		for (Activity activity : new Activity[]{home, login, step, login2}) {
			assertFalse(activity.isFinishing());
		}
	}
}
