/*
 * Tracks live activities in creation order through lifecycle callbacks, so the last entry is the
 * most recently created activity still alive, not necessarily the one in front.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 存活的 Activity 栈: 创建时入栈, 销毁时出栈.
 * 由 Ioc.get(ActivityManager.class) 取得, 应用启动时注册为 ActivityLifecycleCallbacks
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
	// 栈底在前, 栈顶在后
	private final List<Activity> stack = new ArrayList<>();

	/**
	 * 栈顶的 Activity, 没有时为 null
	 */
	public Activity getCurrentActivity() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1);
	}

	/**
	 * 关闭栈中最上面一个 clazz 实例之上的所有 Activity; 栈中没有 clazz 时什么也不做
	 */
	public void popUntil(Class<? extends Activity> clazz) {
		// Searches from the top and matches the exact class only, not subclasses; e.g. with stack
		// A, B, A, C and class A, only C is finished. Finished activities leave the list later, in
		// onActivityDestroyed.
		for (int i = stack.size() - 1; i >= 0; i--) {
			if (stack.get(i).getClass() == clazz) {
				for (Activity activity : new ArrayList<>(stack.subList(i + 1, stack.size()))) {
					activity.finish();
				}
				return;
			}
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		stack.add(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		stack.remove(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
