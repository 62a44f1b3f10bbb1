/*
 * Replies of the stand-in backend (StubServer), in the shape the app's Result reads:
 * {"success": true|false, "code": "<string>", "msg": "<text>", "data": ..., "list": [...]}.
 * Codes: "0" on success; on failure the code the app checks where it checks one (e.g. "1006",
 * user not found), else a word ("need_login", "wrong_password"). Paths that move money answer as
 * unpaid: fail("unpaid", ...). A picture: png(bytes), sent as image/png.
 */
package net.duohuo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Reply {
	public static final String OK = "0";

	public static JSONObject ok(Object data) {
		return ok("", data);
	}

	public static JSONObject ok(String msg, Object data) {
		JSONObject reply = new JSONObject(true);
		reply.put("success", true);
		reply.put("code", OK);
		reply.put("msg", msg);
		reply.put("data", data);
		return reply;
	}

	public static JSONObject fail(String code, String msg) {
		JSONObject reply = new JSONObject(true);
		reply.put("success", false);
		reply.put("code", code);
		reply.put("msg", msg);
		return reply;
	}

	public static JSONObject png(byte[] bytes) {
		return new JSONObject().fluentPut("png", bytes);
	}

	/** 分页: p 从 1 开始, step 默认 20; rows 已按请求过滤好 */
	public static JSONObject page(Req req, List<?> rows) {
		int p = Math.max(req.intParam("p", 1), 1);
		int step = Math.max(req.intParam("step", 20), 1);
		int from = Math.min((p - 1) * step, rows.size());
		int to = Math.min(from + step, rows.size());
		JSONObject reply = ok(null);
		reply.put("list", new JSONArray(new ArrayList<Object>(rows.subList(from, to))));
		return reply;
	}
}
