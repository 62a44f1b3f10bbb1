package net.duohuo.core;

import android.content.Context;

/**
 * 注入代理: 每个带注解的类 X 由 X$$Proxy 实现
 */
public interface IProxy<T> {
	void inject(Context context, T target);

	void injectEvent(T target);

	void unInjectEvent(T target);
}
