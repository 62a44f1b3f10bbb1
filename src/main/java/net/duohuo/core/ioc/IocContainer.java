/*
 * One shared container keeps one instance per requested class. get maps an interface to its
 * registered implementation, creates the object on first request and stores it under the requested
 * class, so later calls return the same object until clear.
 */
package net.duohuo.core.ioc;

import android.content.Context;

import net.duohuo.core.dialog.DhDialog;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.net.SimpleCookieJar;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import okhttp3.CookieJar;

/**
 * Ioc 背后的容器: 每个类一个实例, 第一次取时创建; 接口取它的实现
 */
public class IocContainer {
	private static final IocContainer share = new IocContainer();

	private final Map<Class<?>, Object> instances = new HashMap<>();

	private final Map<Class<?>, Class<?>> impls = new HashMap<>();

	private IocContainer() {
		impls.put(IDialog.class, DhDialog.class);
		impls.put(CookieJar.class, SimpleCookieJar.class);
	}

	public static IocContainer getShare() {
		return share;
	}

	@SuppressWarnings("unchecked")
	public synchronized <T> T get(Class<T> clazz) {
		Object instance = instances.get(clazz);
		if (instance == null) {
			// E.g. get(IDialog.class) builds a DhDialog; a class with no mapping is built itself.
			instance = create(impls.containsKey(clazz) ? impls.get(clazz) : clazz);
			instances.put(clazz, instance);
		}
		return (T) instance;
	}

	synchronized void clear() {
		instances.clear();
	}

	/**
	 * 有 (Context) 构造方法时传入应用的 Context, 否则用无参构造方法
	 */
	private Object create(Class<?> clazz) {
		try {
			try {
				// The Context constructor is used when both exist; the context comes from Ioc and
				// is null before initApplication.
				Constructor<?> constructor = clazz.getDeclaredConstructor(Context.class);
				constructor.setAccessible(true);
				return constructor.newInstance(Ioc.getApplicationContext());
			} catch (NoSuchMethodException e) {
				Constructor<?> constructor = clazz.getDeclaredConstructor();
				constructor.setAccessible(true);
				return constructor.newInstance();
			}
		} catch (Exception e) {
			throw new RuntimeException("can't create " + clazz.getName(), e);
		}
	}
}
