package net.duohuo.core;

import android.content.Context;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ProxyToolTest {
	public static class Target {
		String injected;
	}

	/**
	 * Target 的代理: 按命名规则 Target$$Proxy 被找到
	 */
	public static class Target$$Proxy implements IProxy<Target> {
		@Override
		public void inject(Context context, Target target) {
			target.injected = "inject";
		}

		@Override
		public void injectEvent(Target target) {
			target.injected += "+event";
		}

		@Override
		public void unInjectEvent(Target target) {
		}
	}

	public static class NoProxy {
	}

	@Test
	public void runsTheProxyOfTheClassAndSkipsClassesWithout() {
		Target target = new Target();
		ProxyTool.inject(target);
		assertEquals("inject+event", target.injected);

		ProxyTool.inject(new NoProxy());
	}
}
