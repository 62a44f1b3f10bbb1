/*
 * User centre paths of the stand-in backend: profile edits and head upload, custom profile fields,
 * privacy settings, the blacklist, binding QQ/WeChat/phone, cards and coupons, the activity
 * timeline, collections, replies, a user's home, checking a chat with him, and red packets.
 * Data file keys: "profileFields" (groups of fields), "profileValues" {uid: {fieldid: value}},
 * "privacy" {uid: {...}}, "blacks" {uid: [blocked uid]}, "follows" (ShowPaths: {user_id, follow_id}),
 * "phoneCodes" {phone: code}, "cards", "activities", "collects", "replies", "redPackets".
 * Profile edits change the user in "users", which myCenter/myInfo (UserPaths) return.
 * Opening a red packet pays nothing out here: it takes the packet's next amount for the user, from
 * its state (data 1), or answers -1 (taken before) or 0 (all taken).
 */
package net.duohuo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.API;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Routes the user-centre paths to handlers that read and change the Store's JSON. Most paths are
 * wrapped by signed, so their handlers can assume req.user is set. Per-user settings sit in
 * top-level objects keyed by the user id as a string. Lists are filtered by each row's userId and
 * paged through Reply.page.
 */
class UserCenterPaths {
	static final String U = "/mag/user/v1/User/";
	static final Random RANDOM = new Random();

	static void register(StubServer s) {
		s.on(API.User.updateUser, signed(UserCenterPaths::updateUser));
		s.on(API.User.changUserHead, signed(UserCenterPaths::changeHead));
		s.on(API.Chat.syncChatInfor, signed(req -> put(req.user, "imHead", req.param("icon_url"))));
		s.on(API.User.userProfileList, signed(UserCenterPaths::profileList));
		s.on(API.User.userProfileUpdate, signed(UserCenterPaths::profileUpdate));
		s.on(API.User.getAllInfo, signed(req -> Reply.ok(privacy(req))));
		s.on(API.User.checkChat, signed(UserCenterPaths::checkChat));
		s.on(API.User.setApplyChat, signed(req -> put(privacy(req), "chat_apply", req.intParam("chat_apply", 0))));
		s.on(API.User.setHomeVisible, signed(req -> put(privacy(req), "home_visible", req.intParam("home_visible", 1))));
		s.on(API.User.activityRoleSetting, signed(req -> put(privacy(req), "activity_role", req.intParam("activity_role", 0))));
		s.on(U + "blacks", signed(UserCenterPaths::blacks));
		s.on(U + "blackDelete", signed(UserCenterPaths::blackDelete));
		s.on(API.User.bindQQ, signed(req -> bind(req, "qq", "QQ")));
		s.on(API.User.bindWx, signed(req -> bind(req, "wx", "微信")));
		s.on(API.User.bindPhoneCode, signed(UserCenterPaths::bindPhoneCode));
		s.on(API.User.bindPhone, signed(UserCenterPaths::bindPhone));
		s.on(API.User.vipCardPage, signed(req -> Reply.ok(new JSONObject().fluentPut("list", cards(req, "card", false)))));
		s.on(API.User.vipUsedCardPage, signed(req -> Reply.ok(cards(req, "card", true))));
		s.on(API.User.couponPage, signed(req -> Reply.ok(new JSONObject().fluentPut("list", cards(req, "coupon", false)))));
		s.on(API.User.couponUsedPage, signed(req -> Reply.ok(cards(req, "coupon", true))));
		s.on(API.User.merchantCardRecord, signed(UserCenterPaths::cardRecords));
		s.on(API.User.userDynamic, UserCenterPaths::activities);
		s.on(API.User.userCollect, signed(req -> Reply.page(req, mine(req, "collects", 0))));
		s.on(API.User.replyList, signed(req -> Reply.page(req, mine(req, "replies", req.intParam("type", 1)))));
		s.on(API.User.myHome, UserCenterPaths::home);
		s.on(API.Common.receiveRedPacket, signed(UserCenterPaths::receiveRedPacket));
	}

	// 需要登录的路径
	static StubServer.Handler signed(StubServer.Handler handler) {
		return req -> req.user == null ? Reply.fail("need_login", "请先登录") : handler.handle(req);
	}

	static JSONObject put(JSONObject target, String key, Object value) {
		target.put(key, value);
		return Reply.ok("修改成功", null);
	}

	static int uid(Req req) {
		return req.user.getIntValue("userId");
	}

	/** 以用户 id 为键的对象 (key 下), 没有时建一个空的 */
	static JSONObject of(Req req, String key, int userId) {
		JSONObject all = req.store.object(key);
		if (all.getJSONObject("" + userId) == null) {
			all.put("" + userId, new JSONObject(true));
		}
		return all.getJSONObject("" + userId);
	}

	static JSONArray ids(Req req, String key, int userId) {
		JSONArray ids = req.store.object(key).getJSONArray("" + userId);
		return ids == null ? new JSONArray() : ids;
	}

	// 他关注的人 ("follows": {user_id, follow_id})
	static List<Integer> follows(Req req, int userId) {
		List<Integer> ids = new ArrayList<>();
		for (Object o : req.store.list("follows")) {
			if (((JSONObject) o).getIntValue("user_id") == userId) {
				ids.add(((JSONObject) o).getIntValue("follow_id"));
			}
		}
		return ids;
	}

	// 参数 sign, sex (0 保密, 1 男, 2 女), birth, 有哪个改哪个
	static JSONObject updateUser(Req req) {
		for (String key : new String[]{"sign", "sex", "birth"}) {
			if (req.param(key) != null) {
				req.user.put(key, req.param(key));
			}
		}
		return Reply.ok("修改成功", Store.publicUser(req.user));
	}

	// 多部分表单, 文件 image; 新头像地址在 data
	static JSONObject changeHead(Req req) {
		Req.Upload image = req.files.get("image");
		if (image == null || image.bytes.length == 0) {
			return Reply.fail("no_image", "请选择图片");
		}
		// Only the uploaded file name goes into the new head address. The image bytes are checked
		// for being non-empty but are not stored anywhere, so the address points at nothing this
		// server serves.
		req.user.put("head", API.basePre + "upload/head/" + uid(req) + "/" + image.filename);
		return Reply.ok("上传成功", req.user.getString("head"));
	}

	// 自定义资料: 各组的项带上当前用户的值
	static JSONObject profileList(Req req) {
		JSONObject values = of(req, "profileValues", uid(req));
		List<Object> groups = new ArrayList<>();
		for (Object o : req.store.list("profileFields")) {
			JSONObject group = (JSONObject) ((JSONObject) o).clone();
			JSONArray items = new JSONArray();
			for (Object f : group.getJSONArray("items")) {
				items.add(new JSONObject(true).fluentPutAll((JSONObject) f).fluentPut("value", values.getString(((JSONObject) f).getString("fieldid"))));
			}
			group.put("items", items);
			groups.add(group);
		}
		return Reply.page(req, groups);
	}

	// 参数 fieldid, value; 不能修改的项不改
	static JSONObject profileUpdate(Req req) {
		for (Object o : req.store.list("profileFields")) {
			for (Object f : ((JSONObject) o).getJSONArray("items")) {
				JSONObject field = (JSONObject) f;
				if (field.getString("fieldid").equals(req.param("fieldid"))) {
					if (field.getIntValue("unchangeable") == 1) {
						return Reply.fail("unchangeable", field.getString("title") + "不能修改");
					}
					return put(of(req, "profileValues", uid(req)), field.getString("fieldid"), req.param("value", ""));
				}
			}
		}
		return Reply.fail("no_field", "没有这项资料");
	}

	// 隐私设置, 没有设置过的项为默认值
	static JSONObject privacy(Req req) {
		JSONObject privacy = of(req, "privacy", uid(req));
		for (String key : new String[]{"chat_apply", "home_visible", "activity_role"}) {
			privacy.putIfAbsent(key, "home_visible".equals(key) ? 1 : 0);
		}
		return privacy;
	}

	// 参数 user_id: 他把我拉黑了, 或他的聊天要先申请 (chat_apply 1) 时不能直接私信
	static JSONObject checkChat(Req req) {
		int userId = req.intParam("user_id", 0);
		if (req.store.user(userId) == null) {
			return Reply.fail("1006", "用户不存在");
		}
		if (ids(req, "blacks", userId).contains(uid(req))) {
			return Reply.fail("blacked", "对方拒绝接收你的消息");
		}
		JSONObject privacy = req.store.object("privacy").getJSONObject("" + userId);
		if (privacy != null && privacy.getIntValue("chat_apply") == 1) {
			return Reply.fail("chat_apply", "对方设置了聊天需要先申请");
		}
		return Reply.ok(null);
	}

	static JSONObject blacks(Req req) {
		List<Object> rows = new ArrayList<>();
		for (Object id : ids(req, "blacks", uid(req))) {
			JSONObject user = req.store.user((Integer) id);
			rows.add(new JSONObject(true).fluentPut("userId", "" + id).fluentPut("name", user.getString("name")).fluentPut("head", user.getString("head")));
		}
		return Reply.page(req, rows);
	}

	// 参数 black_id
	static JSONObject blackDelete(Req req) {
		if (!ids(req, "blacks", uid(req)).remove((Object) req.intParam("black_id", 0))) {
			return Reply.fail("not_black", "该用户不在黑名单中");
		}
		return Reply.ok("移除成功", null);
	}

	// 参数 openid, access_token; 一个 openid 只能绑定一个账号
	static JSONObject bind(Req req, String type, String label) {
		// access_token is never read here. Any non-empty openid that no other user holds is
		// accepted and bound without being checked.
		String openid = req.param("openid", "");
		if (openid.isEmpty()) {
			return Reply.fail("no_openid", label + "授权失败");
		}
		for (Object o : req.store.users()) {
			if (o != req.user && openid.equals(((JSONObject) o).getString(type + "Openid"))) {
				return Reply.fail("bound", "该" + label + "已绑定其他账号");
			}
		}
		req.user.put(type + "Openid", openid);
		req.user.put("hasBind" + ("qq".equals(type) ? "QQ" : "WX"), true);
		return Reply.ok("绑定成功", Store.publicUser(req.user));
	}

	static JSONObject phoneOwner(Req req, String phone) {
		for (Object o : req.store.users()) {
			if (phone.equals(((JSONObject) o).getString("phone"))) {
				return (JSONObject) o;
			}
		}
		return null;
	}

	// 参数 phone, code (区号); 验证码存在 phoneCodes
	static JSONObject bindPhoneCode(Req req) {
		String phone = req.param("phone", "");
		if (phone.isEmpty()) {
			return Reply.fail("no_phone", "请输入手机号");
		}
		JSONObject owner = phoneOwner(req, phone);
		if (owner != null && owner != req.user) {
			return Reply.fail("phone_used", "该手机号已绑定其他账号");
		}
		JSONObject picture = CommonPaths.needPicture(req);
		if (picture != null) {
			return picture;
		}
		// The code is only saved in phoneCodes for bindPhone to compare against; nothing is sent
		// to the phone. A later request for the same phone overwrites the earlier code.
		req.store.object("phoneCodes").put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
		return Reply.ok("验证码已发送", null);
	}

	// 参数 phone, code (验证码)
	static JSONObject bindPhone(Req req) {
		String phone = req.param("phone", "");
		if (!req.param("code", "-").equals(req.store.object("phoneCodes").getString(phone))) {
			return Reply.fail("wrong_code", "验证码错误");
		}
		req.store.object("phoneCodes").remove(phone);
		req.user.put("phone", phone);
		return Reply.ok("绑定成功", null);
	}

	// 当前用户的卡 (card) 或券 (coupon), 可用的或用过的, 分页
	static List<Object> cards(Req req, String kind, boolean used) {
		List<Object> rows = new ArrayList<>();
		for (Object o : req.store.list("cards")) {
			JSONObject card = (JSONObject) o;
			if (card.getIntValue("userId") == uid(req) && kind.equals(card.getString("kind")) && card.getBooleanValue("used") == used) {
				rows.add(card);
			}
		}
		return Reply.page(req, rows).getJSONArray("list");
	}

	// 卡券记录: 当前用户所有的卡和券, type "2" 卡, "1" 券
	static JSONObject cardRecords(Req req) {
		List<Object> rows = new ArrayList<>();
		for (Object o : req.store.list("cards")) {
			JSONObject card = (JSONObject) o;
			if (card.getIntValue("userId") == uid(req)) {
				rows.add(new JSONObject(true).fluentPutAll(card).fluentPut("type", "card".equals(card.getString("kind")) ? "2" : "1"));
			}
		}
		return Reply.page(req, rows);
	}

	// 当前用户的 key 行, type 不为 0 时只要这一类
	static List<Object> mine(Req req, String key, int type) {
		List<Object> rows = new ArrayList<>();
		for (Object o : req.store.list(key)) {
			JSONObject row = (JSONObject) o;
			if (row.getIntValue("userId") == uid(req) && (type == 0 || row.getIntValue("type") == type)) {
				rows.add(row);
			}
		}
		return rows;
	}

	static JSONObject publicInfo(JSONObject user) {
		JSONObject info = new JSONObject(true);
		for (String key : new String[]{"name", "head", "sign", "certPicUrl", "groupIconSrc", "medalPicUrl"}) {
			info.put(key, user.getString(key));
		}
		return info.fluentPut("id", user.getIntValue("userId"));
	}

	// 参数 user_id, type: 1 他自己的动态 (按他的主页可见范围), 2 他关注的人的动态; 作者的账号已不在时没有 user
	static JSONObject activities(Req req) {
		int userId = req.intParam("user_id", 0);
		int viewer = req.user == null ? 0 : uid(req);
		List<Integer> follows = follows(req, userId);
		boolean fan = follows(req, viewer).contains(userId);
		JSONObject privacy = req.store.object("privacy").getJSONObject("" + userId);
		int visible = privacy == null ? 1 : privacy.getIntValue("home_visible");
		boolean canSee = viewer == userId || visible == 1 || visible == 2 && fan || visible == 3 && follows.contains(viewer) || visible == 4 && fan && follows.contains(viewer);
		List<Object> rows = new ArrayList<>();
		for (Object o : req.store.list("activities")) {
			JSONObject row = (JSONObject) o;
			int author = row.getIntValue("userId");
			if (req.intParam("type", 1) == 2 ? follows.contains(author) : author == userId && canSee) {
				JSONArray applauders = applauds(req, row);
				rows.add(new JSONObject(true).fluentPutAll(row).fluentPut("user", req.store.user(author) == null ? null : publicInfo(req.store.user(author)))
						.fluentPut("applaudCount", applauders.size()).fluentPut("is_applaud", applauders.contains(viewer)));
			}
		}
		return Reply.page(req, rows);
	}

	// 动态所指的帖子 (tid), 秀或打卡 (id) 的 applauds: 赞它的路径改的就是这些
	static JSONArray applauds(Req req, JSONObject row) {
		String type = row.getString("type"), key = "forum".equals(type) ? "tid" : "id";
		List<JSONObject> rows = "show".equals(type) ? req.store.list("shows").toJavaList(JSONObject.class)
				: CirclePaths.all(req, key.equals("tid") ? "threads" : "records");
		for (JSONObject o : rows) {
			if (o.getString(key).equals(row.getString(key))) {
				return o.getJSONArray("applauds");
			}
		}
		return new JSONArray();
	}

	// 参数 user_id
	static JSONObject home(Req req) {
		JSONObject user = req.store.user(req.intParam("user_id", 0));
		if (user == null) {
			return Reply.fail("1006", "用户不存在");
		}
		return Reply.ok(publicInfo(user).fluentPut("is_follow", req.user != null && follows(req, uid(req)).contains(user.getIntValue("userId"))));
	}

	// 参数 id, key; data: 1 抢到了, -1 已经领过, 0 派完了
	static JSONObject receiveRedPacket(Req req) {
		for (Object o : req.store.list("redPackets")) {
			JSONObject packet = (JSONObject) o;
			if (packet.getString("id").equals(req.param("id")) && packet.getString("key").equals(req.param("key"))) {
				JSONArray receivers = packet.getJSONArray("receivers");
				for (Object r : receivers) {
					if (((JSONObject) r).getIntValue("userId") == uid(req)) {
						return Reply.ok(-1);
					}
				}
				if (receivers.size() >= packet.getJSONArray("amounts").size()) {
					return Reply.ok(0);
				}
				receivers.add(new JSONObject(true).fluentPut("userId", uid(req)).fluentPut("amount", packet.getJSONArray("amounts").get(receivers.size())));
				return Reply.ok(1);
			}
		}
		return Reply.fail("no_packet", "红包不存在");
	}
}
