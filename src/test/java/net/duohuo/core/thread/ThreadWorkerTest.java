/*
 * Runs a ThreadWorker Task that reports from its background thread with transfer(60, 1) and checks
 * that doInUI runs on the main looper twice: once with that transfer and once at the end.
 */
package net.duohuo.core.thread;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThreadWorkerTest {
	@Test
	public void transfersToTheUiThreadAndEndsWithAnotherWhat() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<Looper> background = new ArrayList<>();
		final List<Object[]> calls = new ArrayList<>();
		ThreadWorker.execute(new Task(activity) {
			@Override
			public void doInBackground() {
				super.doInBackground();
				background.add(Looper.myLooper());
				// Sends 60 with what 1 to doInUI on the main looper.
				transfer(60, 1);
			}

			@Override
			public void doInUI(Object obj, Integer what) {
				super.doInUI(obj, what);
				calls.add(new Object[]{obj, what, Looper.myLooper()});
			}
		});
		// Polls for at most about 5 s (500 x 10 ms), running the main looper each time, until both
		// doInUI calls have arrived.
		for (int i = 0; i < 500 && calls.size() < 2; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}

		assertNotSame(Looper.getMainLooper(), background.get(0));
		assertEquals(2, calls.size());
		assertEquals(60, calls.get(0)[0]);
		assertEquals(1, calls.get(0)[1]);
		assertNull(calls.get(1)[0]);
		// The closing call carries no object, and a what other than 1, so it cannot be taken for a
		// transfer.
		assertNotEquals(1, calls.get(1)[1]);
		assertSame(Looper.getMainLooper(), calls.get(0)[2]);
		assertSame(Looper.getMainLooper(), calls.get(1)[2]);
	}
}
