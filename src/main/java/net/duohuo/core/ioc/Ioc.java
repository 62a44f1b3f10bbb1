/*
 * Static front for IocContainer, plus the application context that the container passes to
 * constructors taking a Context.
 */
package net.duohuo.core.ioc;

import android.content.Context;

/**
 * 全局对象的入口: 应用范围的单例
 */
public class Ioc {
	private static Context applicationContext;

	/**
	 * 应用启动时调用; 新的应用从新的单例开始
	 */
	public static void initApplication(Context context) {
		applicationContext = context.getApplicationContext();
		// Clears cached instances, so later get calls build new ones.
		IocContainer.getShare().clear();
	}

	public static Context getApplicationContext() {
		return applicationContext;
	}

	public static <T> T get(Class<T> clazz) {
		return IocContainer.getShare().get(clazz);
	}

	public static <T> T get(Context context, Class<T> clazz) {
		return IocContainer.getShare().get(clazz);
	}
}
