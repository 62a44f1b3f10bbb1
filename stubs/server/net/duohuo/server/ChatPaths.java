/*
 * Chat paths of the stand-in backend: chat groups (info, members, managers, the mute list, join
 * requests, announcements; create, quit, dissolve) and make-friends (index, cards, likes, the paid
 * hello). State: "groups" (each with "id", the server's id, and "group_id", the IM tribe number;
 * members, managers and blocks are user ids), "group_applies" (join requests) and "friends"
 * (config, cards, likes, paid pairs, orders). The app names a group by the tribe number in
 * "groupid" and by the server id in "id". Users are the data file's "users".
 */
package net.duohuo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.API;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class ChatPaths {
	static void register(StubServer s) {
		s.on(API.Chat.groupDetail, ChatPaths::info);
		s.on(API.Chat.groupContent, ChatPaths::announcement);
		s.on(API.Chat.groupAnnouncementSend, ChatPaths::publish);
		s.on(API.Chat.groupMembers, ChatPaths::members);
		s.on(API.Chat.groupList, ChatPaths::joined);
		s.on(API.Chat.groupBlackList, ChatPaths::blocks);
		s.on(API.Chat.groupBlackAdd, req -> block(req, true));
		s.on(API.Chat.groupBlackRemove, req -> block(req, false));
		s.on(API.Chat.removeGroupsUser, ChatPaths::removeMember);
		s.on(API.Chat.getGroupsManagerInfo, ChatPaths::managers);
		s.on(API.Chat.removeGroupsManager, ChatPaths::removeManager);
		s.on(API.Chat.updateGroupsAuditStatus, ChatPaths::audit);
		s.on(API.Chat.applyChatGroup, ChatPaths::apply);
		s.on(API.Chat.pageApplyJoinMember, ChatPaths::applies);
		s.on(API.Chat.agreedApplyJoinMember, req -> answer(req, true));
		s.on(API.Chat.deleteApplyJoinMember, req -> answer(req, false));
		s.on(API.Chat.dismissGroups, ChatPaths::dismiss);
		s.on(API.Chat.quitGroups, ChatPaths::quit);
		s.on(API.Chat.createGroup, ChatPaths::create);
		s.on(API.MakeFriends.makeFriendsIndex, ChatPaths::friendIndex);
		s.on(API.MakeFriends.makeFriendsList, ChatPaths::cards);
		s.on(API.MakeFriends.makeFriendsSaveLike, ChatPaths::like);
		s.on(API.MakeFriends.makeFriendsHiUser, ChatPaths::hiUser);
		s.on(API.MakeFriends.makeFriendsPayHiPair, ChatPaths::payHi);
	}

	// 群: key 为 "id" (后台的群id) 或 "group_id" (数字群号)
	static JSONObject group(Req req, String key, String value) {
		for (Object o : req.store.list("groups")) {
			JSONObject g = (JSONObject) o;
			if (g.getString(key).equals(value)) {
				return g;
			}
		}
		return null;
	}

	// 参数 groupid 的群
	static JSONObject tribe(Req req) {
		return group(req, "group_id", req.param("groupid"));
	}

	// 参数 id 的群
	static JSONObject byId(Req req) {
		return group(req, "id", req.param("id"));
	}

	static int uid(Req req) {
		return req.user == null ? 0 : req.user.getIntValue("userId");
	}

	static boolean has(JSONObject g, String list, int userId) {
		return g.getJSONArray(list).contains(userId);
	}

	// 群主或管理员
	static boolean admin(JSONObject g, int userId) {
		return g.getIntValue("master") == userId || has(g, "managers", userId);
	}

	static JSONObject person(Req req, int userId) {
		JSONObject u = req.store.user(userId);
		JSONObject p = new JSONObject(true);
		p.put("user_id", String.valueOf(userId));
		p.put("name", u.getString("name"));
		p.put("head", u.getString("head"));
		p.put("certPicUrl", u.getString("certPicUrl"));
		return p;
	}

	static JSONObject member(Req req, JSONObject g, int userId) {
		JSONObject p = person(req, userId);
		p.put("level", req.store.user(userId).getString("groupIconSrc"));
		p.put("medalPicUrl", req.store.user(userId).getString("medalPicUrl"));
		p.put("is_manager", has(g, "managers", userId));
		p.put("is_master", g.getIntValue("master") == userId);
		return p;
	}

	// 分页, 顶层带人数 members_number
	static JSONObject page(Req req, List<?> rows, int membersNumber) {
		JSONObject reply = Reply.page(req, rows);
		reply.put("members_number", membersNumber);
		return reply;
	}

	// 参数 groupid; apply_count 为待审核的入群申请数
	static JSONObject info(Req req) {
		JSONObject g = tribe(req);
		if (g == null) {
			return Reply.fail("no_group", "群不存在");
		}
		int applyCount = 0;
		for (Object o : req.store.list("group_applies")) {
			JSONObject a = (JSONObject) o;
			applyCount += a.getString("group").equals(g.getString("id")) && a.getIntValue("status") == 0 ? 1 : 0;
		}
		JSONObject data = new JSONObject(true);
		data.put("is_master", g.getIntValue("master") == uid(req));
		data.put("is_manager", has(g, "managers", uid(req)));
		data.put("announcement", g.getString("announcement"));
		data.put("members_number", String.valueOf(g.getJSONArray("members").size()));
		// app 读 group_id 作后台的群id
		data.put("group_id", g.getString("id"));
		data.put("need_audit", g.getString("need_audit"));
		data.put("qrcode_url", g.getString("qrcode_url"));
		data.put("apply_count", applyCount);
		return Reply.ok(data);
	}

	static JSONObject announcement(Req req) {
		JSONObject g = tribe(req);
		if (g == null) {
			return Reply.fail("no_group", "群不存在");
		}
		JSONObject data = new JSONObject(true);
		int publisher = g.getIntValue("public_user_id");
		JSONObject u = req.store.user(publisher);
		data.put("public_user_name", u == null ? "" : u.getString("name"));
		data.put("public_user_id", publisher);
		data.put("public_user_head", u == null ? "" : u.getString("head"));
		data.put("is_manager", admin(g, uid(req)));
		data.put("is_all_silence", 0);
		data.put("announcement", g.getString("announcement"));
		data.put("public_time_str", g.getString("public_time_str"));
		return Reply.ok(data);
	}

	// 参数 groupid, content
	static JSONObject publish(Req req) {
		JSONObject g = tribe(req);
		if (g == null || !admin(g, uid(req))) {
			return Reply.fail("no_right", "没有权限");
		}
		g.put("announcement", req.param("content"));
		g.put("public_user_id", uid(req));
		g.put("public_time_str", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		return Reply.ok("发布成功", null);
	}

	// 参数 groupid, keywords (名字含有), 分页; 顶层 members_number 为全部成员数
	static JSONObject members(Req req) {
		JSONObject g = tribe(req);
		if (g == null) {
			return Reply.fail("no_group", "群不存在");
		}
		List<JSONObject> rows = new ArrayList<>();
		for (Object id : g.getJSONArray("members")) {
			JSONObject m = member(req, g, (Integer) id);
			if (m.getString("name").contains(req.param("keywords", ""))) {
				rows.add(m);
			}
		}
		return page(req, rows, g.getJSONArray("members").size());
	}

	// 当前用户加入的群
	static JSONObject joined(Req req) {
		List<JSONObject> rows = new ArrayList<>();
		for (Object o : req.store.list("groups")) {
			JSONObject g = (JSONObject) o;
			if (has(g, "members", uid(req))) {
				JSONObject row = new JSONObject(true);
				for (String key : new String[]{"id", "group_id", "name", "pic"}) {
					row.put(key, g.getString(key));
				}
				row.put("members_number", String.valueOf(g.getJSONArray("members").size()));
				rows.add(row);
			}
		}
		return Reply.page(req, rows);
	}

	// 小黑屋, 参数 groupid; 顶层 members_number 为禁言人数
	static JSONObject blocks(Req req) {
		JSONObject g = tribe(req);
		if (g == null) {
			return Reply.fail("no_group", "群不存在");
		}
		List<JSONObject> rows = new ArrayList<>();
		for (Object id : g.getJSONArray("blocks")) {
			rows.add(person(req, (Integer) id));
		}
		return page(req, rows, rows.size());
	}

	// 禁言或解除, 参数 groupid, user_id; 群主和管理员不能被禁言
	static JSONObject block(Req req, boolean add) {
		JSONObject g = tribe(req);
		int target = req.intParam("user_id", 0);
		if (g == null || !admin(g, uid(req))) {
			return Reply.fail("no_right", "没有权限");
		}
		JSONArray blocks = g.getJSONArray("blocks");
		if (!add) {
			return blocks.remove((Object) target) ? Reply.ok(null) : Reply.fail("not_blocked", "该用户未被禁言");
		}
		if (!has(g, "members", target) || admin(g, target) || blocks.contains(target)) {
			return Reply.fail("cannot_block", "不能禁言该用户");
		}
		blocks.add(target);
		return Reply.ok(null);
	}

	// 参数 id, user_id
	static JSONObject removeMember(Req req) {
		JSONObject g = byId(req);
		int target = req.intParam("user_id", 0);
		if (g == null || !admin(g, uid(req)) || admin(g, target) || !has(g, "members", target)) {
			return Reply.fail("no_right", "不能移出该用户");
		}
		g.getJSONArray("members").remove((Object) target);
		g.getJSONArray("blocks").remove((Object) target);
		return Reply.ok(null);
	}

	// 参数 id
	static JSONObject managers(Req req) {
		JSONObject g = byId(req);
		if (g == null) {
			return Reply.fail("no_group", "群不存在");
		}
		List<JSONObject> rows = new ArrayList<>();
		for (Object id : g.getJSONArray("managers")) {
			rows.add(member(req, g, (Integer) id));
		}
		return Reply.page(req, rows);
	}

	// 群主取消管理员, 参数 id, user_id
	static JSONObject removeManager(Req req) {
		JSONObject g = byId(req);
		if (g == null || g.getIntValue("master") != uid(req)) {
			return Reply.fail("no_right", "没有权限");
		}
		return g.getJSONArray("managers").remove((Object) req.intParam("user_id", 0)) ? Reply.ok(null) : Reply.fail("not_manager", "该用户不是管理员");
	}

	// 群主设置入群是否审核, 参数 id, need_audit
	static JSONObject audit(Req req) {
		JSONObject g = byId(req);
		if (g == null || g.getIntValue("master") != uid(req)) {
			return Reply.fail("no_right", "没有权限");
		}
		g.put("need_audit", req.param("need_audit"));
		return Reply.ok(null);
	}

	// 申请入群, 参数 id, reason
	static JSONObject apply(Req req) {
		JSONObject g = byId(req);
		if (req.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		if (g == null) {
			return Reply.fail("no_group", "群不存在");
		}
		if (has(g, "members", uid(req))) {
			return Reply.fail("joined", "你已是该群成员");
		}
		JSONArray applies = req.store.list("group_applies");
		for (Object o : applies) {
			JSONObject a = (JSONObject) o;
			if (a.getString("group").equals(g.getString("id")) && a.getIntValue("user_id") == uid(req) && a.getIntValue("status") == 0) {
				return Reply.fail("applied", "已申请过, 请等待审核");
			}
		}
		JSONObject a = new JSONObject(true);
		a.put("id", String.valueOf(applies.isEmpty() ? 1 : applies.getJSONObject(applies.size() - 1).getIntValue("id") + 1));
		a.put("group", g.getString("id"));
		a.put("user_id", uid(req));
		a.put("reason", req.param("reason"));
		a.put("status", 0);
		applies.add(a);
		return Reply.ok(null);
	}

	// 一个群的入群申请, 参数 id; 群主和管理员可看
	static JSONObject applies(Req req) {
		JSONObject g = byId(req);
		if (g == null || !admin(g, uid(req))) {
			return Reply.fail("no_right", "没有权限");
		}
		List<JSONObject> rows = new ArrayList<>();
		for (Object o : req.store.list("group_applies")) {
			JSONObject a = (JSONObject) o;
			if (a.getString("group").equals(g.getString("id"))) {
				JSONObject row = person(req, a.getIntValue("user_id"));
				row.put("id", a.getString("id"));
				row.put("reason", a.getString("reason"));
				row.put("status", a.getIntValue("status"));
				rows.add(row);
			}
		}
		return Reply.page(req, rows);
	}

	// 同意 (状态 2, 申请人入群) 或删除一条申请, 参数 id
	static JSONObject answer(Req req, boolean agree) {
		JSONArray applies = req.store.list("group_applies");
		for (int i = 0; i < applies.size(); i++) {
			JSONObject a = applies.getJSONObject(i);
			if (!a.getString("id").equals(req.param("id"))) {
				continue;
			}
			JSONObject g = group(req, "id", a.getString("group"));
			if (g == null || !admin(g, uid(req))) {
				break;
			}
			if (!agree) {
				applies.remove(i);
			} else if (a.getIntValue("status") == 0) {
				a.put("status", 2);
				g.getJSONArray("members").add(a.getIntValue("user_id"));
			}
			return Reply.ok(null);
		}
		return Reply.fail("no_right", "没有权限");
	}

	// 群主解散, 参数 id
	static JSONObject dismiss(Req req) {
		JSONObject g = byId(req);
		if (g == null || g.getIntValue("master") != uid(req)) {
			return Reply.fail("no_right", "没有权限");
		}
		req.store.list("groups").remove(g);
		return Reply.ok(null);
	}

	// 成员退出, 群主不能退出; 参数 id
	static JSONObject quit(Req req) {
		JSONObject g = byId(req);
		int me = uid(req);
		if (g == null || !has(g, "members", me) || g.getIntValue("master") == me) {
			return Reply.fail("cannot_quit", "不能退出该群");
		}
		for (String list : new String[]{"members", "managers", "blocks"}) {
			g.getJSONArray(list).remove((Object) me);
		}
		return Reply.ok(null);
	}

	// 建群, 参数 name, des, 文件 pic; 新群的 id 和群号接着最大的
	static JSONObject create(Req req) {
		if (req.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		JSONArray groups = req.store.list("groups");
		int id = 0;
		long tribe = 1000;
		for (Object o : groups) {
			id = Math.max(id, ((JSONObject) o).getIntValue("id"));
			tribe = Math.max(tribe, ((JSONObject) o).getLongValue("group_id"));
		}
		JSONObject g = new JSONObject(true);
		g.put("id", String.valueOf(id + 1));
		g.put("group_id", String.valueOf(tribe + 1));
		g.put("name", req.param("name"));
		g.put("des", req.param("des"));
		g.put("pic", req.files.containsKey("pic") ? "upload/" + req.files.get("pic").filename : "");
		g.put("master", uid(req));
		for (String list : new String[]{"managers", "members", "blocks"}) {
			g.put(list, new JSONArray());
		}
		g.getJSONArray("members").add(uid(req));
		g.put("need_audit", "1");
		g.put("qrcode_url", "");
		g.put("public_user_id", 0);
		groups.add(g);
		return Reply.ok(g);
	}

	// 交友

	static JSONObject friends(Req req) {
		return req.store.object("friends");
	}

	// 一个人的交友卡片 (没有时为 null), 带昵称和打招呼后聊天的链接
	static JSONObject card(Req req, int userId) {
		for (Object o : friends(req).getJSONArray("cards")) {
			JSONObject c = (JSONObject) o;
			if (c.getIntValue("userId") == userId) {
				JSONObject card = new JSONObject(true);
				card.putAll(c);
				card.put("nickname", req.store.user(userId).getString("name"));
				card.put("chatUrl", "magapp://chat?type=1&chatterid=" + userId + "&title=" + card.getString("nickname"));
				return card;
			}
		}
		return null;
	}

	static JSONObject find(JSONArray list, int from, int to) {
		for (Object o : list) {
			JSONObject x = (JSONObject) o;
			if (x.getIntValue("from") == from && x.getIntValue("to") == to) {
				return x;
			}
		}
		return null;
	}

	static JSONObject friendIndex(Req req) {
		if (req.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		JSONObject data = new JSONObject(true);
		data.putAll(friends(req).getJSONObject("config"));
		data.put("infoPerfect", card(req, uid(req)) != null);
		data.put("authHead", req.user.getString("head"));
		data.put("myUrl", "magapp://userHome?userId=" + uid(req));
		return Reply.ok(data);
	}

	// 还没表过态, 也没付费打过招呼的人
	static JSONObject cards(Req req) {
		if (req.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		List<JSONObject> rows = new ArrayList<>();
		for (Object o : friends(req).getJSONArray("cards")) {
			int userId = ((JSONObject) o).getIntValue("userId");
			if (userId != uid(req) && find(friends(req).getJSONArray("likes"), uid(req), userId) == null
					&& find(friends(req).getJSONArray("pairs"), uid(req), userId) == null) {
				rows.add(card(req, userId));
			}
		}
		return Reply.page(req, rows);
	}

	// 参数 user_id, like (1 喜欢, 0 跳过); 对方也喜欢我时 is_pair 为 1
	static JSONObject like(Req req) {
		int to = req.intParam("user_id", 0);
		if (req.user == null || card(req, to) == null) {
			return Reply.fail("no_user", "没有这个人");
		}
		JSONArray likes = friends(req).getJSONArray("likes");
		JSONObject l = new JSONObject(true);
		l.put("from", uid(req));
		l.put("to", to);
		l.put("like", req.intParam("like", 0));
		likes.add(l);
		JSONObject back = find(likes, to, uid(req));
		JSONObject data = new JSONObject(true);
		data.put("is_pair", l.getIntValue("like") == 1 && back != null && back.getIntValue("like") == 1 ? 1 : 0);
		data.put("chatUrl", card(req, to).getString("chatUrl"));
		return Reply.ok(data);
	}

	static JSONObject hiUser(Req req) {
		JSONObject card = card(req, req.intParam("user_id", 0));
		return card == null ? Reply.fail("no_user", "没有这个人") : Reply.ok(card);
	}

	// 付费打招呼, 参数 user_id: 已付过 (pairs) 时 pay_type 1, 否则下一笔未支付的订单, pay_type 2
	static JSONObject payHi(Req req) {
		int to = req.intParam("user_id", 0);
		JSONObject card = card(req, to);
		if (req.user == null || card == null) {
			return Reply.fail("no_user", "没有这个人");
		}
		JSONObject data = new JSONObject(true);
		if (find(friends(req).getJSONArray("pairs"), uid(req), to) != null) {
			data.put("pay_type", "1");
			return Reply.ok(data);
		}
		JSONArray orders = friends(req).getJSONArray("orders");
		JSONObject config = friends(req).getJSONObject("config");
		data.put("pay_type", "2");
		data.put("title", "打招呼");
		data.put("desc", "与" + card.getString("nickname") + "直接对话");
		data.put("money", config.getString("payValue"));
		data.put("payWay", config.getJSONArray("payWay"));
		data.put("notifyUrl", API.basePre + "mag/addon/v1/Friend/payNotify");
		data.put("orderNum", "HI" + (orders.size() + 1));
		data.put("unionOrderNum", "");
		data.put("type", "hi");
		data.put("chatUrl", card.getString("chatUrl"));
		JSONObject order = new JSONObject(true);
		order.put("orderNum", data.getString("orderNum"));
		order.put("from", uid(req));
		order.put("to", to);
		order.put("paid", false);
		orders.add(order);
		return Reply.ok(data);
	}
}
