/*
 * Calls UserApi directly, with no login screens, against the in-process server and records each
 * callback in calls as "login" or "fail". The requests complete asynchronously, so each test waits
 * with TestServer.await until the expected number of callbacks has arrived. Only then does it
 * check the UserPreference held by Ioc. setUp clears that preference so every test starts logged
 * out.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {
	@Rule
	public ServerRule server = new ServerRule();

	/**
	 * Filled by every callback made by record, in arrival order; tests check its size and
	 * contents.
	 */
	final List<String> calls = new ArrayList<>();
	UserPreference preference;

	@Before
	public void setUp() {
		preference = Ioc.get(UserPreference.class);
		// Without this, a login left over from an earlier test would make checkLogin true from the
		// start.
		preference.clear();
	}

	private UserApi.LoginCallBack record() {
		return new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				calls.add("login");
			}

			@Override
			public void onLoginFail() {
				calls.add("fail");
			}
		};
	}

	@Test
	public void loginStoresTheUserAndPasswordOnlyWhenTheServerAgrees() throws Exception {
		UserApi api = new UserApi(RuntimeEnvironment.getApplication());
		// A wrong password produces one "fail" and stores nothing, so checkLogin stays false.
		api.login("小红", "wrong", "loginAccount", record());
		TestServer.await(() -> calls.size() == 1);
		assertEquals("fail", calls.get(0));
		assertFalse(UserApi.checkLogin());

		api.login("小红", "654321", "loginAccount", record());
		TestServer.await(() -> calls.size() == 2);
		assertEquals("login", calls.get(1));
		assertTrue(UserApi.checkLogin());
		// A good login copies the server's fields for user 2 into the preference, the password
		// included.
		assertEquals(2, preference.getUserId());
		assertEquals("13800000002", preference.getPhone());
		assertEquals("654321", preference.pswd);
		assertTrue(preference.hasBindQQ);
		assertEquals("小红的QQ", preference.qqname);
		assertTrue(preference.isMerchant);

		// logout clears the name as well as the logged-in state.
		api.logout();
		assertFalse(UserApi.checkLogin());
		assertNull(preference.getName());
	}

	@Test
	public void afterLoginWaitsForTheLoginScreenWhenLoggedOut() throws Exception {
		// 服务器发出的短信验证码
		server.get().store().object("smsCodes").put("13800000001", new JSONObject().fluentPut("code", "1234"));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// While logged out, afterLogin returns false, starts LoginActivity and holds the callback
		// instead of calling it.
		assertFalse(UserApi.afterLogin(activity, record()));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(calls.isEmpty());

		// The phone login calls its own callback once; the loginSuccess event then runs the
		// callback held by afterLogin, so calls ends up with two "login" entries.
		new UserApi(activity).loginByPhone("13800000001", "1234", "", record());
		TestServer.await(() -> calls.size() == 1);
		Ioc.get(EventBus.class).fireEvent("loginSuccess");
		assertEquals(List.of("login", "login"), calls);
		assertEquals("tester", preference.getName());

		// 已登录时马上执行, 不再打开登录页
		assertTrue(UserApi.afterLogin(activity, record()));
		assertEquals(3, calls.size());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
