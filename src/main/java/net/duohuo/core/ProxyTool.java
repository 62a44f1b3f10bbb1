/*
 * Finds a companion class named by the target's class name plus "$$Proxy" and runs it: inject
 * fills the target and then wires its events, while unInject only unwires events. Lookups are
 * cached per class, including a null for classes with no companion, so the reflection happens once
 * per class.
 */
package net.duohuo.core;

import android.app.Fragment;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 找到目标类的 <类名>$$Proxy 并执行; 没有代理的类什么也不做
 */
public class ProxyTool {
	private static final Map<Class<?>, IProxy> proxies = new HashMap<>();

	/**
	 * Activity 用它自己作 Context, Fragment 用它的 Activity
	 */
	public static void inject(Object target) {
		Context context = null;
		if (target instanceof Context) {
			context = (Context) target;
		} else if (target instanceof Fragment) {
			context = ((Fragment) target).getActivity();
		}
		inject(context, target);
	}

	@SuppressWarnings("unchecked")
	public static void inject(Context context, Object target) {
		IProxy proxy = proxyOf(target.getClass());
		if (proxy != null) {
			proxy.inject(context, target);
			proxy.injectEvent(target);
		}
	}

	@SuppressWarnings("unchecked")
	public static void unInject(Object target) {
		IProxy proxy = proxyOf(target.getClass());
		if (proxy != null) {
			proxy.unInjectEvent(target);
		}
	}

	/**
	 * Synchronized because the static map is shared. A ClassNotFoundException caches null; any
	 * other creation failure is rethrown and nothing is cached.
	 */
	private static synchronized IProxy proxyOf(Class<?> clazz) {
		if (proxies.containsKey(clazz)) {
			return proxies.get(clazz);
		}
		IProxy proxy = null;
		try {
			proxy = (IProxy) Class.forName(clazz.getName() + "$$Proxy").newInstance();
		} catch (ClassNotFoundException e) {
			// 没有代理
		} catch (Exception e) {
			throw new RuntimeException("can't create the proxy of " + clazz.getName(), e);
		}
		proxies.put(clazz, proxy);
		return proxy;
	}
}
