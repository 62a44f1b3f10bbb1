/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server (the JDK's
 * com.sun.net.httpserver) that answers the paths the app calls, whatever host the app's URL names
 * (Net sends every request to the base in the system property magapp.server, keeping path and
 * query). State is in memory (Store), loaded at start from stubs/server/data.json.
 *
 * A path is one line: on(path, handler). The path may be a whole URL (an API constant): only its
 * path counts, without the query, with repeated "/" made one and case ignored, since the app writes
 * the same path in different cases ("/User/logout", "/user/login"). The handler gets a Req (params
 * of query, form body and multipart fields, the session user) and returns the reply (Reply).
 * Handlers run one at a time, holding the Store's lock.
 *
 * Start: main (port from the first argument, default 8080, on 127.0.0.1), or ServerRule in tests.
 */
package net.duohuo.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StubServer {
	public static final Path DATA = Paths.get("stubs/server/data.json");
	static final String COOKIE = "sid";

	public interface Handler {
		JSONObject handle(Req req) throws Exception;
	}

	private final Store store;
	private final Map<String, Handler> paths = new HashMap<>();
	// 会话: cookie 值 -> 用户 id
	private final Map<String, Integer> sessions = new HashMap<>();
	private HttpServer http;

	public StubServer(Store store) {
		this.store = store;
		UserPaths.register(this);
		CommonPaths.register(this);
		ShowPaths.register(this);
		CirclePaths.register(this);
		ChatPaths.register(this);
		UserCenterPaths.register(this);
	}

	/** Loads DATA and starts on 127.0.0.1:port (0: a free port). */
	public static StubServer start(int port) throws IOException {
		StubServer server = new StubServer(Store.load(DATA));
		server.listen(port);
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		StubServer server = start(port);
		System.out.println("listening on " + server.base());
	}

	public void on(String path, Handler handler) {
		paths.put(key(path), handler);
	}

	public Store store() {
		return store;
	}

	/** "http://127.0.0.1:port", the value for magapp.server. */
	public String base() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	private void listen(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::serve);
		http.start();
	}

	static String key(String path) {
		int scheme = path.indexOf("://");
		if (scheme >= 0) {
			int slash = path.indexOf('/', scheme + 3);
			path = slash < 0 ? "/" : path.substring(slash);
		}
		int query = path.indexOf('?');
		if (query >= 0) {
			path = path.substring(0, query);
		}
		return path.replaceAll("/+", "/").toLowerCase();
	}

	// 请求行里以 "//" 开头的路径 (app 里有 basePre + "/mag/...") 被 URI 当成了主机名, 这里拼回来
	static String path(URI uri) {
		if (uri.getScheme() == null && uri.getRawAuthority() != null) {
			return "//" + uri.getRawAuthority() + uri.getRawPath();
		}
		return uri.getRawPath();
	}

	private void serve(HttpExchange exchange) throws IOException {
		int status = 200;
		JSONObject reply;
		try {
			String path = path(exchange.getRequestURI());
			Handler handler = paths.get(key(path));
			if (handler == null) {
				status = 404;
				reply = Reply.fail("no_path", "no such path: " + path);
			} else {
				synchronized (store) {
					Req req = new Req(this, exchange);
					reply = handler.handle(req);
					CommonPaths.onReply(req, reply);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			reply = Reply.fail("error", String.valueOf(e));
		}
		Object png = reply.get("png");
		byte[] body = png instanceof byte[] ? (byte[]) png : reply.toJSONString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", png instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	// 会话, 由 Req 调用

	JSONObject sessionUser(String sid) {
		Integer userId = sid == null ? null : sessions.get(sid);
		return userId == null ? null : store.user(userId);
	}

	String signIn(JSONObject user) {
		String sid = UUID.randomUUID().toString();
		sessions.put(sid, user.getInteger("userId"));
		return sid;
	}

	void signOut(String sid) {
		sessions.remove(sid);
	}
}
