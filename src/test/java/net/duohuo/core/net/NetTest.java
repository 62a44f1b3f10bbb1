/*
 * Sends Net requests to a local TestServer through the magapp.server property and checks what
 * reaches the server and what the Task callbacks get. The /login reply sets a cookie, which the
 * second test expects to be sent with the following request. setUp clears the CookieJar from Ioc
 * so that no cookie from an earlier test takes part. The last test removes the property and posts
 * to a closed local port to reach onError.
 */
package net.duohuo.core.net;

import android.os.Looper;
import android.view.View;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;

import okhttp3.CookieJar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetTest {
	TestServer server;

	@Before
	public void setUp() throws Exception {
		server = new TestServer(new TestServer.Reply() {
			@Override
			public String body(TestServer.Request request, Map<String, String> headers) {
				// The login reply sets sid=abc and reports failure; every other path gets success
				// with code 7.
				if (request.path.endsWith("/login")) {
					headers.put("Set-Cookie", "sid=abc; Path=/");
					return "{\"success\":false,\"msg\":\"no\"}";
				}
				return "{\"success\":true,\"code\":\"7\"}";
			}
		});
		System.setProperty("magapp.server", server.base());
		((SimpleCookieJar) Ioc.get(CookieJar.class)).clearCookie();
	}

	@After
	public void tearDown() {
		System.clearProperty("magapp.server");
		server.stop();
	}

	@Test
	public void getGoesToTheServerSettingWithQueryParamsAndTheAppsUserAgent() throws Exception {
		// The URL carries a=1 already; the params added below are appended to it.
		Net net = Net.url("https://m.app.example/mag/test/get?a=1");
		net.param("name", "张三");
		net.param("n", 3);
		// A null param is left out of the query.
		net.param("none", null);
		final Object[] got = new Object[2];
		final Task task = new Task() {
			@Override
			public Object buildResult(Result result) {
				return "built:" + result.code();
			}

			@Override
			public void onResult(Object result) {
				got[0] = result;
				got[1] = Looper.myLooper() == Looper.getMainLooper();
			}
		};
		net.get(task);
		TestServer.await(() -> got[0] != null);

		TestServer.Request request = server.requests.get(0);
		assertEquals("GET", request.method);
		assertEquals("/mag/test/get", request.path);
		assertEquals("1", request.query.get("a"));
		assertEquals("张三", request.query.get("name"));
		assertEquals("3", request.query.get("n"));
		assertFalse(request.query.containsKey("none"));
		// With no token, the user agent equals API.getUserAgent(null).
		assertEquals(API.getUserAgent(null), request.userAgent);
		// buildResult 的返回值交给 onResult, 在主线程
		assertEquals("built:7", got[0]);
		assertEquals(true, got[1]);
		// getResult still holds the raw Result, not the value buildResult returned.
		assertEquals("7", task.getResult().code());
	}

	@Test
	public void postSendsAFormAndTheCookieItGetsGoesWithTheNextRequest() throws Exception {
		LoadingIcon icon = new LoadingIcon(new View(RuntimeEnvironment.getApplication()));
		Net login = Net.url("https://m.site.example/mag/user/v1/user/login");
		login.param("account", "me");
		login.param("password", 1.5);
		login.loading(icon);
		final Result[] got = new Result[1];
		final boolean[] error = new boolean[1];
		login.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				got[0] = result;
			}

			@Override
			public void onError() {
				error[0] = true;
			}
		});
		// The icon shows loading as soon as post starts, before any reply.
		assertTrue(icon.isLoading());
		TestServer.await(() -> got[0] != null);
		assertFalse(icon.isLoading());
		// success 为 false 也是 onResult
		assertFalse(got[0].success());
		assertFalse(error[0]);
		TestServer.Request request = server.requests.get(0);
		assertEquals("POST", request.method);
		assertEquals("me", request.form.get("account"));
		assertEquals("1.5", request.form.get("password"));
		// A POST puts the params in the form body and none in the query.
		assertTrue(request.query.isEmpty());
		assertNull(request.cookie);

		final boolean[] done = new boolean[1];
		Net.url("https://m.app.example/mag/user/v1/user/info").get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				done[0] = true;
			}
		});
		TestServer.await(() -> done[0]);
		// The cookie set by /login goes with a request to another path, since it was set with
		// Path=/.
		assertEquals("sid=abc", server.requests.get(1).cookie);
	}

	@Test
	public void aRefusedConnectionCallsOnErrorOnTheMainThread() throws Exception {
		System.clearProperty("magapp.server");
		// Binding to port 0 takes a free port; closing the socket at once leaves a port that
		// refuses connections.
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = socket.getLocalPort();
		socket.close();
		final boolean[] got = new boolean[3];
		Net.url("http://127.0.0.1:" + port + "/x").post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				got[2] = true;
			}

			@Override
			public void onError() {
				got[0] = true;
				got[1] = Looper.myLooper() == Looper.getMainLooper();
			}
		});
		TestServer.await(() -> got[0]);
		assertTrue(got[1]);
		// After a refused connection only onError runs, on the main looper, and onResult never
		// does.
		assertFalse(got[2]);
	}
}
