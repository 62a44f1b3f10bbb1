/*
 * Routes named events to listeners stored per event name in a map keyed by listener key. Register,
 * unregister and fire all go through runInUI, so the map is touched only on the main thread and
 * needs no lock.
 */
package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 事件总线, 由 Ioc.get(EventBus.class) 取得
 * <p>
 * 监听者按 (事件名, key) 保存, 同一对再次注册会替换旧的.
 * 事件只交给发出时已注册的监听者, 不保留: 没有监听者时丢掉, 之后注册的监听者收不到.
 * 所有操作都在主线程执行: 在主线程调用时立即执行, 在其他线程调用时投递到主线程.
 */
public class EventBus {
	// 事件名 -> (key -> 监听者)
	private final Map<String, Map<String, OnEventListener>> listeners = new HashMap<>();

	public void registerListener(final String event, final String key, final OnEventListener listener) {
		runInUI(new Runnable() {
			@Override
			public void run() {
				Map<String, OnEventListener> map = listeners.get(event);
				if (map == null) {
					// LinkedHashMap keeps the order in which keys were first added, so listeners
					// are called in that order; replacing a key keeps its place.
					map = new LinkedHashMap<>();
					listeners.put(event, map);
				}
				map.put(key, listener);
			}
		});
	}

	public void unregisterListener(final String event, final String key) {
		runInUI(new Runnable() {
			@Override
			public void run() {
				Map<String, OnEventListener> map = listeners.get(event);
				if (map != null) {
					map.remove(key);
				}
			}
		});
	}

	/**
	 * 页面注册前调用; 事件不保留, 所以没有要丢掉的
	 */
	public void clearEvents(final String event) {
	}

	public void fireEvent(final String event, Object... params) {
		// Posts from other threads run on the main thread in posting order, so a registration
		// posted before a fire is in place when that fire is delivered.
		final Event e = new Event(params);
		runInUI(new Runnable() {
			@Override
			public void run() {
				Map<String, OnEventListener> map = listeners.get(event);
				if (map == null) {
					return;
				}
				// 复制一份: 监听者在 doInUI 里可能注册或注销
				for (OnEventListener listener : new ArrayList<>(map.values())) {
					listener.doInUI(e);
				}
			}
		});
	}

	private static void runInUI(Runnable runnable) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			new Handler(Looper.getMainLooper()).post(runnable);
		}
	}
}
