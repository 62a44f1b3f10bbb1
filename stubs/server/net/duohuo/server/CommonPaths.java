/*
 * Common paths of the stand-in backend: the site config (the data file's "config"); the fans one can
 * @ (the users who follow him in "follows": {user_id, follow_id}); the picture captcha's check
 * ("picCaptcha": {code, passed}); the level-up notices, read when the user closes one ("gradeUps":
 * {userId, des, read}); reports ("reports": {userId, type, type_value, toUserId, des}); the
 * discover tab's picture blocks ("finds": {style, topBlank, items: [{pic, link}]}).
 */
package net.duohuo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.API;

import java.util.ArrayList;
import java.util.List;

class CommonPaths {
	static void register(StubServer s) {
		s.on(API.Common.config, CommonPaths::config);
		s.on(API.Chat.fansList, CommonPaths::fans);
		s.on(API.User.verifyPic, CommonPaths::verifyPic);
		s.on(API.Common.report, CommonPaths::report);
		s.on(API.User.aboutusergroup, CommonPaths::aboutUserGroup);
		s.on(API.Find.find_index, r -> Reply.page(r, r.store.list("finds")));
	}

	static JSONObject config(Req req) {
		return Reply.ok(req.store.config());
	}

	// 参数 user_id (没有时为当前用户), p, step: 他的粉丝, 关注早的在前
	static JSONObject fans(Req req) {
		int userId = req.intParam("user_id", req.user == null ? 0 : req.user.getIntValue("userId"));
		List<JSONObject> rows = new ArrayList<>();
		JSONArray follows = req.store.list("follows");
		for (int i = 0; i < follows.size(); i++) {
			JSONObject follow = follows.getJSONObject(i);
			JSONObject user = req.store.user(follow.getIntValue("user_id"));
			if (follow.getIntValue("follow_id") == userId && user != null) {
				JSONObject row = new JSONObject(true);
				row.put("user_id", user.getString("userId"));
				row.put("name", user.getString("name"));
				row.put("head", user.getString("head"));
				row.put("group_ico_src", user.getString("groupIconSrc"));
				rows.add(row);
			}
		}
		return Reply.page(req, rows);
	}

	// 举报: 参数 type, type_value, toUserId 和说明 des, 记在 "reports"
	static JSONObject report(Req req) {
		if (req.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		JSONObject report = new JSONObject(true);
		report.put("userId", req.user.getIntValue("userId"));
		for (String key : new String[]{"type", "type_value", "toUserId", "des"}) {
			report.put(key, req.param(key, ""));
		}
		req.store.list("reports").add(report);
		return Reply.ok("举报成功", null);
	}

	// 参数 security_code: 和图中的码相同 (不分大小写) 时通过
	static JSONObject verifyPic(Req req) {
		JSONObject captcha = req.store.object("picCaptcha");
		if (!captcha.getString("code").equalsIgnoreCase(req.param("security_code", ""))) {
			return Reply.fail("wrong_code", "验证码错误");
		}
		captcha.put("passed", true);
		return Reply.ok("验证成功", null);
	}

	// 当前用户的等级说明; 他的升级通知记为已读
	static JSONObject aboutUserGroup(Req req) {
		if (req.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		JSONArray notices = req.store.list("gradeUps");
		for (int i = 0; i < notices.size(); i++) {
			if (notices.getJSONObject(i).getIntValue("userId") == req.user.getIntValue("userId")) {
				notices.getJSONObject(i).put("read", true);
			}
		}
		JSONObject group = new JSONObject(true);
		group.put("groupName", req.user.getString("groupName"));
		group.put("score", req.user.getString("score"));
		return Reply.ok(group);
	}
}
