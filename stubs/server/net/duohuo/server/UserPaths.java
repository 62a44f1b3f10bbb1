/*
 * User paths of the stand-in backend: login (by name and password, by SMS code, by QQ or WeChat),
 * logout, the current user, SMS codes (after the picture code when asked, CommonPaths), register,
 * change password, QQ/WeChat bind, sub-accounts.
 * Users are the data file's "users"; the app reads the fields of a user as they are named there.
 * Other state: "smsCodes" (phone -> {code, time}: the codes sent, one a phone, again after 60 s),
 * "login" (captchaAfterFails: wrong passwords of an account before the picture code (of
 * "picCaptcha") is asked; bindPhoneRequired: an account without phone must bind one to log in;
 * fails: account -> wrong passwords).
 */
package net.duohuo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.API;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

class UserPaths {
	// 同一手机号两次发送验证码的间隔, 与 app 的 60 秒倒计时一致
	static final long RESEND = 60 * 1000;
	static final Random random = new Random();

	static void register(StubServer s) {
		s.on(API.User.login, UserPaths::login);
		s.on(API.User.loginOut, UserPaths::logout);
		s.on(API.User.userDetailInfo, UserPaths::current);
		s.on(API.User.myCenter, UserPaths::current);
		s.on(API.User.registerPhoneCode, req -> sendCode(req, false));
		s.on(API.User.phone_login_code, req -> sendCode(req, true));
		s.on(API.User.changePasswordPhoneCode, req -> sendCode(req, true));
		s.on(API.User.registerPhoneCodeValidate, UserPaths::validate);
		s.on(API.User.phone_login, UserPaths::phoneLogin);
		s.on(API.User.register, UserPaths::registerUser);
		s.on(API.User.changePassword, UserPaths::changePassword);
		s.on(API.User.qqLogin, req -> socialLogin(req, "qq"));
		s.on(API.User.wxLogin, req -> socialLogin(req, "wx"));
		s.on(API.User.bindQQ, req -> bind(req, "qq"));
		s.on(API.User.bindWx, req -> bind(req, "wx"));
		s.on(API.User.addChildrenAccount, UserPaths::addChildAccount);
	}

	// 参数 account (用户名), password; 图形验证码 security_code; 绑定手机号时还有 phone, code
	static JSONObject login(Req req) {
		String account = req.param("account", "");
		JSONObject user = req.store.userByName(account);
		if (user == null) {
			return Reply.fail("1006", "用户不存在");
		}
		JSONObject state = req.store.object("login");
		JSONObject fails = state.getJSONObject("fails");
		if (fails == null) {
			fails = new JSONObject();
			state.put("fails", fails);
		}
		int limit = state.getIntValue("captchaAfterFails");
		if (limit > 0 && fails.getIntValue(account) >= limit) {
			if (!req.param("security_code", "-").equalsIgnoreCase(req.store.object("picCaptcha").getString("code"))) {
				return Reply.fail("need_security_code", "请输入图形验证码");
			}
		}
		if (!user.getString("password").equals(req.param("password"))) {
			fails.put(account, fails.getIntValue(account) + 1);
			return Reply.fail("wrong_password", "密码错误");
		}
		fails.remove(account);
		// 没有手机号的账号: 站点要求时先绑定 (UserApi.loginAndBindPhone 带着已验证的 phone, code)
		if (isEmpty(user.getString("phone")) && state.getBooleanValue("bindPhoneRequired")) {
			if (isEmpty(req.param("phone"))) {
				return Reply.fail("1004", "请先绑定手机号");
			}
			JSONObject fail = useCode(req, true);
			if (fail != null) {
				return fail;
			}
			user.put("phone", req.param("phone"));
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

	// 发短信验证码: 参数 phone, country_code; registered: 只发给已注册的手机号 (短信登录, 找回密码)
	static JSONObject sendCode(Req req, boolean registered) {
		String phone = req.param("phone", "");
		if (phone.isEmpty()) {
			return Reply.fail("no_phone", "请输入手机号");
		}
		if (registered && userByPhone(req.store, phone) == null) {
			return Reply.fail("1006", "该手机号未注册");
		}
		JSONObject codes = req.store.object("smsCodes");
		JSONObject sent = codes.getJSONObject(phone);
		long now = System.currentTimeMillis();
		if (sent != null && now - sent.getLongValue("time") < RESEND) {
			return Reply.fail("too_often", "验证码已发送, 请60秒后再试");
		}
		JSONObject picture = CommonPaths.needPicture(req);
		if (picture != null) {
			return picture;
		}
		sent = new JSONObject(true);
		sent.put("code", String.format("%06d", random.nextInt(1000000)));
		sent.put("time", now);
		codes.put(phone, sent);
		return Reply.ok("验证码已发送", null);
	}

	// 参数 phone, code 对得上发出的验证码时为 null, 否则是失败的回复; use: 用过即作废
	static JSONObject useCode(Req req, boolean use) {
		JSONObject codes = req.store.object("smsCodes");
		String phone = req.param("phone", "");
		JSONObject sent = codes.getJSONObject(phone);
		if (sent == null || !sent.getString("code").equals(req.param("code"))) {
			return Reply.fail("wrong_code", "验证码错误");
		}
		if (use) {
			codes.remove(phone);
		}
		return null;
	}

	// 注册或绑定前验证手机号: 已被其他账号使用为 1005
	static JSONObject validate(Req req) {
		JSONObject fail = useCode(req, false);
		if (fail != null) {
			return fail;
		}
		if (userByPhone(req.store, req.param("phone")) != null) {
			return Reply.fail("1005", "手机号已绑定其他账号");
		}
		return Reply.ok(null);
	}

	static JSONObject phoneLogin(Req req) {
		JSONObject fail = useCode(req, false);
		if (fail != null) {
			return fail;
		}
		JSONObject user = userByPhone(req.store, req.param("phone"));
		if (user == null) {
			return Reply.fail("1006", "该手机号未注册");
		}
		useCode(req, true);
		req.signIn(user);
		return Reply.ok("登录成功", Store.publicUser(user));
	}

	// 参数 type (register, qq, wx), name, head, openid, access_token, phone, code, sex, password
	static JSONObject registerUser(Req req) {
		String name = req.param("name", "");
		if (name.isEmpty()) {
			return Reply.fail("no_name", "请输入用户名");
		}
		JSONObject check = validate(req);
		if (!check.getBooleanValue("success")) {
			return check;
		}
		if (req.store.userByName(name) != null) {
			return Reply.fail("name_taken", "用户名已被使用");
		}
		String type = req.param("type", "register");
		boolean social = type.equals("qq") || type.equals("wx");
		if (social && userByOpenid(req.store, type, req.param("openid", "")) != null) {
			return Reply.fail("bound_other", "该账号已绑定其他用户");
		}
		int userId = 0;
		for (int i = 0; i < req.store.users().size(); i++) {
			userId = Math.max(userId, req.store.users().getJSONObject(i).getIntValue("userId"));
		}
		JSONObject user = new JSONObject(true);
		user.put("userId", userId + 1);
		user.put("name", name);
		user.put("password", req.param("password", ""));
		user.put("phone", req.param("phone"));
		user.put("head", req.param("head", ""));
		user.put("sex", req.param("sex", "0"));
		user.put("hasBindQQ", type.equals("qq"));
		user.put("hasBindWX", type.equals("wx"));
		user.put("qqname", type.equals("qq") ? name : "");
		user.put("wxname", type.equals("wx") ? name : "");
		if (social) {
			user.put(type + "Openid", req.param("openid"));
		}
		req.store.users().add(user);
		useCode(req, true);
		req.signIn(user);
		return Reply.ok("注册成功", Store.publicUser(user));
	}

	// 找回或修改密码: 参数 phone, code, password
	static JSONObject changePassword(Req req) {
		JSONObject fail = useCode(req, false);
		if (fail != null) {
			return fail;
		}
		JSONObject user = userByPhone(req.store, req.param("phone"));
		if (user == null) {
			return Reply.fail("1006", "该手机号未注册");
		}
		if (isEmpty(req.param("password"))) {
			return Reply.fail("no_password", "请输入新密码");
		}
		useCode(req, true);
		user.put("password", req.param("password"));
		return Reply.ok("密码修改成功", null);
	}

	// QQ/微信登录: 参数 access_token, openid; 没有绑定过的为 1006 (app 去注册或绑定已有账号)
	static JSONObject socialLogin(Req req, String type) {
		JSONObject user = userByOpenid(req.store, type, req.param("openid", ""));
		if (user == null) {
			return Reply.fail("1006", "该账号还没有绑定用户");
		}
		req.signIn(user);
		return Reply.ok("登录成功", Store.publicUser(user));
	}

	// 当前用户绑定 QQ/微信: 参数 access_token, openid
	static JSONObject bind(Req req, String type) {
		if (req.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		String openid = req.param("openid", "");
		JSONObject other = userByOpenid(req.store, type, openid);
		if (openid.isEmpty() || (other != null && other != req.user)) {
			return Reply.fail("bound_other", "该账号已绑定其他用户");
		}
		String flag = type.equals("qq") ? "hasBindQQ" : "hasBindWX";
		req.user.put(type + "Openid", openid);
		req.user.put(flag, true);
		if (isEmpty(req.user.getString(type + "name"))) {
			req.user.put(type + "name", req.user.getString("name"));
		}
		return Reply.ok("绑定成功", Store.publicUser(req.user));
	}

	// 给当前用户添加子账号: 参数 account, password; 子账号 id 记在用户的 childAccounts
	static JSONObject addChildAccount(Req req) {
		if (req.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		JSONObject child = req.store.userByName(req.param("account", ""));
		if (child == null) {
			return Reply.fail("1006", "用户不存在");
		}
		if (!child.getString("password").equals(req.param("password"))) {
			return Reply.fail("wrong_password", "密码错误");
		}
		JSONArray children = req.user.getJSONArray("childAccounts");
		if (children == null) {
			children = new JSONArray();
			req.user.put("childAccounts", children);
		}
		if (child == req.user || children.contains(child.getIntValue("userId"))) {
			return Reply.fail("added", "该账号已添加");
		}
		children.add(child.getIntValue("userId"));
		return Reply.ok("添加成功", Store.publicUser(child));
	}

	static JSONObject userByPhone(Store store, String phone) {
		for (int i = 0; i < store.users().size(); i++) {
			JSONObject user = store.users().getJSONObject(i);
			if (!isEmpty(phone) && phone.equals(user.getString("phone"))) {
				return user;
			}
		}
		return null;
	}

	static JSONObject userByOpenid(Store store, String type, String openid) {
		for (int i = 0; i < store.users().size(); i++) {
			JSONObject user = store.users().getJSONObject(i);
			if (!openid.isEmpty() && openid.equals(user.getString(type + "Openid"))) {
				return user;
			}
		}
		return null;
	}

	static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
