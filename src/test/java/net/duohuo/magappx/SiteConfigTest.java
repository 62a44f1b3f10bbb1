/*
 * Checks that a SiteConfig built on the Robolectric application fills itself from the test server,
 * and that a second SiteConfig starts from the values the first one saved rather than the server's
 * newer ones.
 */
package net.duohuo.magappx;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.TestServer;
import net.duohuo.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SiteConfigTest {
	@Rule
	public ServerRule server = new ServerRule();

	@Test
	public void filledFromTheServerAndKeptForNextStart() throws Exception {
		server.get().store().config().put("isOpenMoreData", 1);
		final SiteConfig config = new SiteConfig(RuntimeEnvironment.getApplication());
		// countryCode may still be null when the constructor returns, so the test waits for it
		// before reading either field.
		TestServer.await(() -> config.countryCode != null);
		assertEquals("852", JSON.parseArray(config.countryCode).getJSONObject(1).getString("code"));
		assertEquals(1, config.isOpenMoreData);

		// 下次创建时先用保存的配置
		server.get().store().config().put("isOpenMoreData", 0);
		SiteConfig next = new SiteConfig(RuntimeEnvironment.getApplication());
		assertEquals(1, next.isOpenMoreData);
	}
}
