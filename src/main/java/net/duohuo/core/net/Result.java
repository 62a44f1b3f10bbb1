/*
 * Wraps a server reply parsed as a JSON object and reads its common top-level fields. The
 * constructor rejects any text that isn't such an object, and Net then reports the request as
 * failed.
 */
package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * 服务器返回的结果: {"success":..,"code":..,"msg":..,"data":..,"list":[..]}
 */
public class Result {
	private final String plain;
	private final JSONObject json;

	/**
	 * 不是 JSON 对象的内容抛出 JSONException
	 */
	public Result(String plain) {
		this.plain = plain;
		this.json = JSON.parseObject(plain);
		// A body that parses to null, such as an empty one, becomes the same exception as text
		// that isn't JSON.
		if (json == null) {
			throw new JSONException("empty body");
		}
	}

	public boolean success() {
		return json.getBooleanValue("success");
	}

	public String code() {
		return json.getString("code");
	}

	public String msg() {
		return json.getString("msg");
	}

	public JSONObject getData() {
		return json.getJSONObject("data");
	}

	public JSONArray getList() {
		return json.getJSONArray("list");
	}

	/**
	 * 顶层的任意字段
	 */
	public Object get(String key) {
		return json.get(key);
	}

	/**
	 * 整个 JSON, 可修改
	 */
	public JSONObject json() {
		return json;
	}

	/**
	 * 原始内容
	 */
	public String plain() {
		return plain;
	}
}
