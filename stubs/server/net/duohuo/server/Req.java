/*
 * One request to the stand-in backend (StubServer): its params (query string, form body, multipart
 * text fields; a later one of the same name wins), its multipart file parts, the session user
 * (null when not signed in) and the state (Store).
 */
package net.duohuo.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Req {
	public final String path;
	public final Map<String, String> params = new HashMap<>();
	public final Map<String, Upload> files = new HashMap<>();
	public final Store store;
	/** 当前会话的用户 (Store 里的那一条), 未登录为 null */
	public JSONObject user;

	private final StubServer server;
	private final HttpExchange exchange;
	private final String sid;

	public static class Upload {
		public final String filename;
		public final byte[] bytes;

		Upload(String filename, byte[] bytes) {
			this.filename = filename;
			this.bytes = bytes;
		}
	}

	Req(StubServer server, HttpExchange exchange) throws IOException {
		this.server = server;
		this.exchange = exchange;
		this.store = server.store();
		this.path = StubServer.path(exchange.getRequestURI());
		parseForm(exchange.getRequestURI().getRawQuery());
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		byte[] body;
		try (InputStream in = exchange.getRequestBody()) {
			body = in.readAllBytes();
		}
		if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
			parseForm(new String(body, StandardCharsets.UTF_8));
		} else if (type != null && type.startsWith("multipart/form-data")) {
			parseMultipart(type, body);
		}
		this.sid = cookie(exchange.getRequestHeaders().getFirst("Cookie"));
		this.user = server.sessionUser(sid);
	}

	public String param(String name) {
		return params.get(name);
	}

	public String param(String name, String def) {
		String value = params.get(name);
		return value == null || value.isEmpty() ? def : value;
	}

	public int intParam(String name, int def) {
		String value = params.get(name);
		return value == null || value.isEmpty() ? def : Integer.parseInt(value.trim());
	}

	/** 登录: 新会话, 回复带 Set-Cookie */
	public void signIn(JSONObject user) {
		String newSid = server.signIn(user);
		exchange.getResponseHeaders().add("Set-Cookie", StubServer.COOKIE + "=" + newSid + "; Path=/");
		this.user = user;
	}

	/** 退出: 结束会话, 让客户端删掉 cookie */
	public void signOut() {
		if (sid != null) {
			server.signOut(sid);
		}
		exchange.getResponseHeaders().add("Set-Cookie", StubServer.COOKIE + "=; Path=/; Max-Age=0");
		this.user = null;
	}

	private void parseForm(String form) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	// 字节按 ISO-8859-1 一一对应成字符来切分, 文本字段再按 UTF-8 解码
	private void parseMultipart(String type, byte[] body) {
		String boundary = null;
		for (String part : type.split(";")) {
			part = part.trim();
			if (part.startsWith("boundary=")) {
				boundary = part.substring("boundary=".length()).replace("\"", "");
			}
		}
		if (boundary == null) {
			return;
		}
		String text = new String(body, StandardCharsets.ISO_8859_1);
		String[] parts = text.split("--" + java.util.regex.Pattern.quote(boundary));
		for (int i = 1; i < parts.length; i++) {
			String part = parts[i];
			if (part.startsWith("--")) {
				break;
			}
			int headEnd = part.indexOf("\r\n\r\n");
			if (headEnd < 0) {
				continue;
			}
			String head = part.substring(0, headEnd);
			String content = part.substring(headEnd + 4);
			if (content.endsWith("\r\n")) {
				content = content.substring(0, content.length() - 2);
			}
			String name = null;
			String filename = null;
			for (String line : head.split("\r\n")) {
				if (line.toLowerCase().startsWith("content-disposition:")) {
					name = attribute(line, "name");
					filename = attribute(line, "filename");
				}
			}
			if (name == null) {
				continue;
			}
			byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
			if (filename != null) {
				files.put(name, new Upload(new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), bytes));
			} else {
				params.put(name, new String(bytes, StandardCharsets.UTF_8));
			}
		}
	}

	private static String attribute(String line, String name) {
		for (String part : line.split(";")) {
			part = part.trim();
			if (part.startsWith(name + "=")) {
				return part.substring(name.length() + 1).replace("\"", "");
			}
		}
		return null;
	}

	private static String cookie(String header) {
		if (header == null) {
			return null;
		}
		for (String part : header.split(";")) {
			part = part.trim();
			if (part.startsWith(StubServer.COOKIE + "=")) {
				return part.substring(StubServer.COOKIE.length() + 1);
			}
		}
		return null;
	}
}
