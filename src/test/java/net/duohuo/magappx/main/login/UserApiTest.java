package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {
	TestServer server;
	final List<String> calls = new ArrayList<>();
	UserPreference preference;

	@Before
	public void setUp() throws Exception {
		server = new TestServer(new TestServer.Reply() {
			@Override
			public String body(TestServer.Request request, Map<String, String> headers) {
				if ("right".equals(request.form.get("password")) || "1234".equals(request.form.get("code"))) {
					return "{\"success\":true,\"data\":{\"user_id\":7,\"name\":\"小明\",\"has_bind_qq\":true}}";
				}
				return "{\"success\":false,\"msg\":\"密码错误\"}";
			}
		});
		System.setProperty("magapp.server", server.base());
		preference = Ioc.get(UserPreference.class);
		preference.clear();
	}

	@After
	public void tearDown() {
		System.clearProperty("magapp.server");
		server.stop();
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
		api.login("xm", "wrong", "loginAccount", record());
		TestServer.await(() -> calls.size() == 1);
		assertEquals("fail", calls.get(0));
		assertFalse(UserApi.checkLogin());

		api.login("xm", "right", "loginAccount", record());
		TestServer.await(() -> calls.size() == 2);
		assertEquals("login", calls.get(1));
		TestServer.Request request = server.requests.get(1);
		assertEquals("/mag/user/v1/user/login", request.path);
		assertEquals("xm", request.form.get("account"));
		assertTrue(UserApi.checkLogin());
		assertEquals(7, preference.getUserId());
		assertEquals("小明", preference.getName());
		assertEquals("right", preference.pswd);
		assertTrue(preference.hasBindQQ);

		api.logout();
		assertFalse(UserApi.checkLogin());
		assertEquals(null, preference.getName());
	}

	@Test
	public void afterLoginWaitsForTheLoginScreenWhenLoggedOut() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertFalse(UserApi.afterLogin(activity, record()));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(calls.isEmpty());

		new UserApi(activity).loginByPhone("13800000000", "1234", "", record());
		TestServer.await(() -> calls.size() == 1);
		Ioc.get(EventBus.class).fireEvent("loginSuccess");
		assertEquals(List.of("login", "login"), calls);

		// 已登录时马上执行
		assertTrue(UserApi.afterLogin(activity, record()));
		assertEquals(3, calls.size());
		assertTrue(shadowOf(activity).getNextStartedActivity() == null);
	}
}
