/*
 * User paths of the stand-in backend: login by name and password, logout, the current user.
 * Users are the data file's "users"; the app reads the fields of a user as they are named there.
 */
package net.duohuo.server;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.API;

class UserPaths {
	static void register(StubServer s) {
		s.on(API.User.login, UserPaths::login);
		s.on(API.User.loginOut, UserPaths::logout);
		s.on(API.User.userDetailInfo, UserPaths::current);
		s.on(API.User.myCenter, UserPaths::current);
	}

	// 参数 account (用户名), password
	static JSONObject login(Req req) {
		JSONObject user = req.store.userByName(req.param("account", ""));
		if (user == null) {
			return Reply.fail("1006", "用户不存在");
		}
		if (!user.getString("password").equals(req.param("password"))) {
			return Reply.fail("wrong_password", "密码错误");
		}
		req.signIn(user);
		return Reply.ok("登录成功", Store.publicUser(user));
	}

	// 结束当前会话; 没有会话也算退出成功
	static JSONObject logout(Req req) {
		req.signOut();
		return Reply.ok("已退出", null);
	}

	static JSONObject current(Req req) {
		if (req.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		return Reply.ok(Store.publicUser(req.user));
	}
}
