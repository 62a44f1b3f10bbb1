/*
 * State of the stand-in backend (StubServer), in memory: the data file's JSON object, loaded once
 * at start. Top-level keys: "config" (the site config, an object), "users" (array), and one array
 * per kind of thing the other paths add ("groups", "circles", ...). Handlers read and change it
 * under its lock (StubServer holds it while a handler runs).
 */
package net.duohuo.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class Store {
	public final JSONObject data;

	public Store(JSONObject data) {
		this.data = data;
	}

	public static Store load(Path file) throws IOException {
		return new Store(JSON.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), Feature.OrderedField));
	}

	public JSONObject config() {
		return object("config");
	}

	public JSONArray users() {
		return list("users");
	}

	/** 顶层的一个数组, 没有时建一个空的 */
	public JSONArray list(String key) {
		JSONArray list = data.getJSONArray(key);
		if (list == null) {
			list = new JSONArray();
			data.put(key, list);
		}
		return list;
	}

	/** 顶层的一个对象, 没有时建一个空的 */
	public JSONObject object(String key) {
		JSONObject object = data.getJSONObject(key);
		if (object == null) {
			object = new JSONObject(true);
			data.put(key, object);
		}
		return object;
	}

	public JSONObject user(int userId) {
		for (int i = 0; i < users().size(); i++) {
			JSONObject user = users().getJSONObject(i);
			if (user.getIntValue("userId") == userId) {
				return user;
			}
		}
		return null;
	}

	public JSONObject userByName(String name) {
		for (int i = 0; i < users().size(); i++) {
			JSONObject user = users().getJSONObject(i);
			if (user.getString("name").equals(name)) {
				return user;
			}
		}
		return null;
	}

	/** 发给客户端的用户: 去掉密码 */
	public static JSONObject publicUser(JSONObject user) {
		JSONObject copy = new JSONObject(true);
		copy.putAll(user);
		copy.remove("password");
		return copy;
	}
}
