/*
 * Checks EventBus delivery: an event reaches the listeners registered at the moment it fires, a
 * listener key replaces the earlier listener under that key, and an event fired on another thread
 * is delivered on the main looper. record builds a listener that logs name:firstParam into calls.
 */
package net.duohuo.core.eventbus;

import android.os.Looper;

import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {
	private final EventBus bus = Ioc.get(EventBus.class);

	private final List<String> calls = new ArrayList<>();

	private OnEventListener record(final String name, final boolean result) {
		return new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				calls.add(name + ":" + (event.getParams().length > 0 ? event.getParams()[0] : ""));
				return result;
			}
		};
	}

	@Test
	public void eventGoesOnlyToTheListenersRegisteredWhenItFires() {
		// Fired before any listener exists: first, registered right after, does not get a.
		bus.fireEvent("once", "a");
		bus.registerListener("once", "first", record("first", false));
		assertEquals(List.of(), calls);

		bus.fireEvent("once", "b");
		bus.registerListener("once", "second", record("second", false));
		// second was registered after b fired, so only first saw it; delivery from the main thread
		// happened at once, without running the looper.
		assertEquals(List.of("first:b"), calls);

		bus.unregisterListener("once", "first");
		bus.unregisterListener("once", "second");
		bus.fireEvent("once", "c");
		bus.registerListener("once", "third", record("third", false));
		// With both listeners removed, c reaches nobody and the later third does not get it.
		assertEquals(List.of("first:b"), calls);
	}

	@Test
	public void sameKeyReplacesAndTrueDoesNotStopOthers() {
		bus.registerListener("send", "edit", record("edit", true));
		bus.registerListener("send", "detail", record("old", false));
		// Same key detail: this listener replaces old, which is never called.
		bus.registerListener("send", "detail", record("detail", false));
		bus.fireEvent("send", "x");
		// edit returned true, yet detail was still called after it.
		assertEquals(List.of("edit:x", "detail:x"), calls);

		bus.unregisterListener("send", "edit");
		bus.fireEvent("send", "y");
		assertEquals(List.of("edit:x", "detail:x", "detail:y"), calls);
	}

	@Test
	public void eventFromAnotherThreadIsDeliveredOnTheMainLooper() throws Exception {
		final List<Looper> loopers = new ArrayList<>();
		bus.registerListener("worker", "k", new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				loopers.add(Looper.myLooper());
				return super.doInUI(event);
			}
		});
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				bus.fireEvent("worker");
			}
		});
		thread.start();
		thread.join();
		// Firing from a worker thread only queues the delivery; nothing runs until the main looper
		// does.
		assertTrue(loopers.isEmpty());

		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, loopers.size());
		assertSame(Looper.getMainLooper(), loopers.get(0));
	}
}
