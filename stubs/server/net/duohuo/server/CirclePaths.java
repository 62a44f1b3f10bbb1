/*
 * Circle paths of the stand-in backend: business and circle detail with its categories, joining,
 * leaving and pinning, the circle lists (mine, a category, all), the business homepage and its likes,
 * the merchant list, the clock-in list, detail, comments, applauds, praise users, rankings and
 * posting, the forum rows, and the uploads the record screen makes.
 * State: the data file's "circles" (each holds its members, categories, threads, merchants, tasks and
 * clock-in records); uploads go to "attachments". Users are the data file's "users".
 */
package net.duohuo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;

class CirclePaths {
	static final String CLOCK = API.basePre + "mag/circle/v1/PunchCard/";
	static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	static void register(StubServer s) {
		s.on(API.Forum.thread_form_detail, CirclePaths::forumDetail);
		s.on(API.Show.show_info, CirclePaths::circleView);
		s.on(API.Show.circleAttention, r -> join(r, true));
		s.on(API.Show.cancelAttention, r -> join(r, false));
		s.on(API.Circle.toTopMyCircle, CirclePaths::toTop);
		s.on(API.Circle.index, r -> circleList(r, "mine"));
		s.on(API.Circle.circleTree, r -> circleList(r, "tree"));
		s.on(API.Circle.circleNormalList, r -> circleList(r, "all"));
		s.on(API.Business.businessHomePage, CirclePaths::businessHome);
		s.on(BusinessHomeDataView.businessLike, CirclePaths::like);
		s.on(API.Business.businessCircle, CirclePaths::merchants);
		s.on(API.Clock.clockIncontentNew, r -> records(r, false));
		s.on(API.Clock.clockIncontentHot, r -> records(r, true));
		s.on(API.Clock.clockIncontentList, CirclePaths::record);
		s.on(API.Clock.clockInshowComment, CirclePaths::comments);
		s.on(API.Clock.clockInAddComment, CirclePaths::comment);
		s.on(API.Clock.clockInAddApplaud, r -> applaud(r, find(r, "records", "id", "content_id"), true));
		s.on(API.Clock.clockInCancelApplaud, r -> applaud(r, find(r, "records", "id", "content_id"), false));
		s.on(API.Clock.clockInapplaudComment, r -> applaud(r, find(r, "comments", "id", "comment_id"), true));
		s.on(API.Clock.clockIncancelapplaudComment, r -> applaud(r, find(r, "comments", "id", "comment_id"), false));
		s.on(CLOCK + "applaudPage", r -> praiseUsers(r, find(r, "records", "id", "content_id")));
		s.on(API.Clock.contentAdd, CirclePaths::post);
		s.on(API.Clock.habitRank, CirclePaths::habitRank);
		s.on(API.Clock.taskRank, CirclePaths::taskRank);
		s.on(API.Forum.thread_list, CirclePaths::threads);
		s.on(API.Forum.contentAddApplaud, r -> applaud(r, liked(r), true));
		s.on(API.Forum.contentCancelApplaud, r -> applaud(r, liked(r), false));
		s.on(API.Common.oss_save, CirclePaths::upload);
		s.on(API.Common.oss_video_save, CirclePaths::upload);
	}

	// ---- 状态

	static List<JSONObject> circles(Req r) {
		return r.store.list("circles").toJavaList(JSONObject.class);
	}

	static JSONObject circle(Req r) {
		for (JSONObject c : circles(r)) {
			if (c.getString("id").equals(r.param("circle_id", ""))) {
				return c;
			}
		}
		return null;
	}

	/** 所有圈子的 records, threads, 或所有打卡的 comments */
	static List<JSONObject> all(Req r, String kind) {
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject c : circles(r)) {
			for (JSONObject row : list(c, kind.equals("comments") ? "records" : kind)) {
				rows.addAll(kind.equals("comments") ? list(row, "comments") : Collections.singletonList(row));
			}
		}
		return rows;
	}

	/** all(kind) 中 key 等于参数 param 的那一条 */
	static JSONObject find(Req r, String kind, String key, String param) {
		for (JSONObject row : all(r, kind)) {
			if (row.getString(key).equals(r.param(param, ""))) {
				return row;
			}
		}
		return null;
	}

	// 赞的帖子: 帖子列表送 tid, 好友动态送 content_id
	static JSONObject liked(Req r) {
		return find(r, "threads", "tid", r.param("tid") == null ? "content_id" : "tid");
	}

	static List<JSONObject> list(JSONObject o, String key) {
		return arr(o, key).toJavaList(JSONObject.class);
	}

	static JSONArray arr(JSONObject o, String key) {
		JSONArray a = o.getJSONArray(key);
		if (a == null) {
			o.put(key, a = new JSONArray());
		}
		return a;
	}

	static int uid(Req r) {
		return r.user == null ? 0 : r.user.getIntValue("userId");
	}

	static boolean has(JSONObject o, String key, int uid) {
		return arr(o, key).contains(uid);
	}

	/** uid 加进 (或移出) o 的数组 key */
	static void mark(JSONObject o, String key, int uid, boolean on) {
		JSONArray a = arr(o, key);
		a.remove((Object) uid);
		if (on) {
			a.add(uid);
		}
	}

	static JSONObject needLogin() {
		return Reply.fail("need_login", "请先登录");
	}

	static JSONObject user(Req r, int id) {
		JSONObject u = r.store.user(id);
		JSONObject o = new JSONObject(true);
		o.put("id", id);
		o.put("name", u == null ? "" : u.getString("name"));
		o.put("head", u == null ? "" : u.getString("head"));
		o.put("certPicUrl", u == null ? "" : u.getString("certPicUrl"));
		o.put("groupIconSrc", u == null ? "" : u.getString("groupIconSrc"));
		o.put("medalPicUrl", u == null ? "" : u.getString("medalPicUrl"));
		return o;
	}

	static String next(List<JSONObject> rows) {
		int max = 0;
		for (JSONObject row : rows) {
			max = Math.max(max, row.getIntValue(row.containsKey("tid") ? "tid" : "id"));
		}
		return String.valueOf(max + 1);
	}

	// ---- 圈子, 版块

	// fid 的版块 (圈子自己的 fid) 和它的分类, 置顶帖 (先列出 topcount 条), 行的样式 style
	static JSONObject forumDetail(Req r) {
		JSONObject c = circle(r);
		if (c == null || !r.param("fid", "").equals(c.getString("fid"))) {
			return Reply.fail("no_forum", "版块不存在");
		}
		JSONObject d = info(r, c);
		d.put("fid", c.getString("fid"));
		d.put("circleId", c.getString("id"));
		d.put("threads", String.valueOf(list(c, "threads").size()));
		d.put("fans", String.valueOf(arr(c, "members").size()));
		d.put("types", c.get("types"));
		d.put("style", c.get("style"));
		d.put("topcount", c.get("topcount"));
		JSONArray tops = new JSONArray();
		for (JSONObject t : list(c, "threads")) {
			if (t.getIntValue("top") == 1) {
				tops.add(thread(r, t));
			}
		}
		d.put("tops", tops);
		d.put("children", c.get("children"));
		return Reply.ok(d);
	}

	static JSONObject info(Req r, JSONObject c) {
		JSONObject d = new JSONObject(true);
		for (String key : new String[]{"id", "name", "icon", "des", "link"}) {
			d.put(key, c.get(key));
		}
		d.put("joined", has(c, "members", uid(r)));
		return d;
	}

	static JSONObject circleView(Req r) {
		JSONObject c = circle(r);
		if (c == null) {
			return Reply.fail("no_circle", "圈子不存在");
		}
		JSONObject d = info(r, c);
		d.put("business", c.getBooleanValue("business"));
		d.put("userCount", arr(c, "members").size());
		// 动态: 打卡记录, 帖子和秀
		d.put("contentCount", list(c, "records").size() + list(c, "threads").size()
				+ ShowPaths.shows(r, x -> x.getString("circle_id").equals(c.getString("id")), false).size());
		return Reply.ok(d);
	}

	static JSONObject join(Req r, boolean on) {
		JSONObject c = circle(r);
		if (r.user == null) {
			return needLogin();
		}
		if (c == null) {
			return Reply.fail("no_circle", "圈子不存在");
		}
		mark(c, "members", uid(r), on);
		if (!on) {
			c.getJSONObject("tops").remove(String.valueOf(uid(r)));
		}
		return Reply.ok(on ? "加入成功" : "已退出圈子", null);
	}

	// 置顶: 记下次序, 我的圈子按它倒序排
	static JSONObject toTop(Req r) {
		JSONObject c = circle(r);
		if (r.user == null) {
			return needLogin();
		}
		if (c == null || !has(c, "members", uid(r))) {
			return Reply.fail("not_member", "没有加入这个圈子");
		}
		int max = 0;
		for (JSONObject o : circles(r)) {
			max = Math.max(max, o.getJSONObject("tops").getIntValue(String.valueOf(uid(r))));
		}
		c.getJSONObject("tops").put(String.valueOf(uid(r)), max + 1);
		return Reply.ok("已置顶", null);
	}

	/** mine: 我加入的 (置顶的在前); tree: catid 分类 (没有 catid 时全部), 每个分类的圈子前面是它的标题行; all: 全部 (可按 catid) */
	static JSONObject circleList(Req r, String kind) {
		int uid = uid(r);
		if (kind.equals("mine") && r.user == null) {
			return needLogin();
		}
		String catid = r.param("catid", "");
		List<JSONObject> rows = new ArrayList<>();
		List<JSONObject> circles = circles(r);
		if (kind.equals("tree")) {
			circles.sort(Comparator.comparingInt(c -> c.getIntValue("catid")));
		}
		for (JSONObject c : circles) {
			if (kind.equals("mine") ? has(c, "members", uid) : catid.isEmpty() || catid.equals(c.getString("catid"))) {
				if (kind.equals("tree") && (rows.isEmpty() || !c.getString("catid").equals(rows.get(rows.size() - 1).getString("catid")))) {
					JSONObject head = new JSONObject(true);
					head.put("catid", c.getString("catid"));
					head.put("title", c.getString("catName"));
					rows.add(head);
				}
				rows.add(circleRow(c, uid));
			}
		}
		if (kind.equals("mine")) {
			rows.sort(Comparator.comparingInt(o -> -o.getIntValue("top")));
		}
		return Reply.page(r, rows);
	}

	static JSONObject circleRow(JSONObject c, int uid) {
		JSONObject o = new JSONObject(true);
		for (String key : new String[]{"id", "catid", "name", "des", "link"}) {
			o.put(key, c.get(key));
		}
		o.put("iconSmall", c.get("icon"));
		o.put("iconUrl", c.get("icon"));
		o.put("simpledes", c.get("des"));
		o.put("joined", has(c, "members", uid));
		o.put("top", c.getJSONObject("tops").getIntValue(String.valueOf(uid)));
		JSONArray titles = new JSONArray();
		for (JSONObject x : list(c, "records")) {
			titles.add(new JSONObject().fluentPut("title", x.getString("content")));
		}
		for (JSONObject x : list(c, "threads")) {
			titles.add(new JSONObject().fluentPut("title", x.getString("title")));
		}
		o.put("list", titles);
		o.put("totalcount", titles.size());
		// 上次看过的条数之后的是新内容
		int updates = has(c, "members", uid) ? titles.size() - c.getJSONObject("seen").getIntValue(String.valueOf(uid)) : 0;
		o.put("updateCount", updates);
		o.put("hasNewMsg", updates > 0);
		return o;
	}

	// ---- 商家

	/** user_id 的商家和它所在的圈子: {圈子, 商家}, 没有时 null */
	static JSONObject[] merchant(Req r) {
		for (JSONObject c : circles(r)) {
			for (JSONObject m : list(c, "merchants")) {
				if (m.getString("userId").equals(r.param("user_id", ""))) {
					return new JSONObject[]{c, m};
				}
			}
		}
		return null;
	}

	static JSONObject businessHome(Req r) {
		JSONObject[] cm = merchant(r);
		if (cm == null) {
			return Reply.fail("no_business", "商家不存在");
		}
		JSONObject d = new JSONObject(true);
		d.putAll(cm[1]);
		d.remove("likes");
		d.put("circleId", cm[0].getString("id"));
		d.put("fid", cm[0].getString("fid"));
		d.put("isLike", has(cm[1], "likes", uid(r)));
		d.put("likeCount", arr(cm[1], "likes").size());
		d.put("isFans", ShowPaths.fans(r, cm[1].getIntValue("userId")));
		return Reply.ok(d);
	}

	// like: 1 喜欢, 0 取消
	static JSONObject like(Req r) {
		JSONObject[] cm = merchant(r);
		if (r.user == null) {
			return needLogin();
		}
		if (cm == null) {
			return Reply.fail("no_business", "商家不存在");
		}
		mark(cm[1], "likes", uid(r), r.intParam("like", 1) == 1);
		return Reply.ok(null);
	}

	// 商圈的商家: 圈子自己的 fid 列出全部, 分类的 fid 只列这一类
	static JSONObject merchants(Req r) {
		JSONObject c = circle(r);
		if (c == null) {
			return Reply.fail("no_circle", "圈子不存在");
		}
		String fid = r.param("fid", c.getString("fid"));
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject m : list(c, "merchants")) {
			if (fid.equals(c.getString("fid")) || fid.equals(m.getString("fid"))) {
				JSONObject o = new JSONObject(true);
				for (String key : new String[]{"userId", "head", "name", "des", "shopAddress", "distance", "tags"}) {
					o.put(key, m.get(key));
				}
				o.put("click", String.valueOf(arr(m, "likes").size()));
				o.put("openBusinessHome", "1");
				rows.add(o);
			}
		}
		JSONObject reply = Reply.page(r, rows);
		JSONObject info = new JSONObject(true);
		info.put("name", c.getString("name"));
		info.put("floatLink", c.getString("floatLink"));
		info.put("sharedata", share(c.getString("name"), c.getString("link"), c.getString("icon")));
		reply.put("circle", info);
		return reply;
	}

	static JSONObject share(String title, String url, String pic) {
		JSONObject s = new JSONObject(true);
		s.put("title", title);
		s.put("url", url);
		s.put("pic", pic);
		s.put("platforms", "ALL");
		s.put("shareChat", "link");
		return s;
	}

	// ---- 打卡

	static JSONObject recordRow(Req r, JSONObject x) {
		JSONObject u = user(r, x.getIntValue("userId"));
		JSONObject o = new JSONObject(true);
		o.put("id", x.getString("id"));
		o.put("userId", u.getString("id"));
		o.put("userName", u.getString("name"));
		o.put("userHead", u.getString("head"));
		o.put("certPicUrl", u.getString("certPicUrl"));
		o.put("content", x.getString("content"));
		o.put("createTime", x.getString("time"));
		o.put("pics", x.get("pics"));
		o.put("applaudCount", arr(x, "applauds").size());
		o.put("commentCount", list(x, "comments").size());
		return o;
	}

	// 最新按时间倒序, 热门按赞数; 有 task_id 时只列这个任务的
	static JSONObject records(Req r, boolean hot) {
		JSONObject c = circle(r);
		if (c == null) {
			return Reply.fail("no_circle", "圈子不存在");
		}
		String taskId = r.param("task_id", "");
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject x : list(c, "records")) {
			if (taskId.isEmpty() || taskId.equals(x.getString("taskId"))) {
				rows.add(recordRow(r, x));
			}
		}
		rows.sort(hot ? Comparator.comparingInt(o -> -o.getIntValue("applaudCount"))
				: Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
		JSONObject reply = Reply.page(r, rows);
		for (JSONObject t : list(c, "tasks")) {
			if (t.getString("id").equals(taskId)) {
				reply.put("task", t);
			}
		}
		reply.put("sharedata", share(c.getString("name"), c.getString("link"), c.getString("icon")));
		return reply;
	}

	static JSONObject record(Req r) {
		for (JSONObject c : circles(r)) {
			for (JSONObject x : list(c, "records")) {
				if (x.getString("id").equals(r.param("content_id", ""))) {
					JSONObject row = recordRow(r, x);
					JSONObject show = new JSONObject(true);
					show.put("id", row.get("id"));
					show.put("content", row.get("content"));
					show.put("picsArr", row.get("pics"));
					show.put("createTimeStr", row.get("createTime"));
					show.put("applaudCount", row.get("applaudCount"));
					show.put("is_applaud", has(x, "applauds", uid(r)));
					show.put("commentCount", row.get("commentCount"));
					show.put("is_fans", ShowPaths.fans(r, x.getIntValue("userId")));
					show.put("user", user(r, x.getIntValue("userId")));
					show.put("sharedata", share(x.getString("content"), "magapp://punchCardContentView?id=" + x.getString("id"), ""));
					JSONObject reply = Reply.ok(null);
					reply.put("show", show);
					reply.put("circle", circleRow(c, uid(r)));
					return reply;
				}
			}
		}
		return Reply.fail("no_content", "内容不存在");
	}

	// 有 comment_id 时只给这一条 (定位到它), 否则全部
	static JSONObject comments(Req r) {
		JSONObject x = find(r, "records", "id", "content_id");
		if (x == null) {
			return Reply.fail("no_content", "内容不存在");
		}
		String only = r.param("comment_id", "");
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject m : list(x, "comments")) {
			if (only.isEmpty() || only.equals(m.getString("id"))) {
				JSONObject u = user(r, m.getIntValue("userId"));
				JSONObject o = new JSONObject(true);
				o.put("id", m.getString("id"));
				o.put("userId", u.getString("id"));
				o.put("userName", u.getString("name"));
				o.put("userHead", u.getString("head"));
				o.put("certPicUrl", u.getString("certPicUrl"));
				o.put("content", m.getString("content"));
				o.put("createTime", m.getString("time"));
				o.put("applaudCount", arr(m, "applauds").size());
				o.put("isApplaud", has(m, "applauds", uid(r)));
				rows.add(o);
			}
		}
		return Reply.page(r, rows);
	}

	static JSONObject comment(Req r) {
		JSONObject x = find(r, "records", "id", "content_id");
		if (r.user == null) {
			return needLogin();
		}
		if (x == null) {
			return Reply.fail("no_content", "内容不存在");
		}
		if (r.param("content", "").trim().isEmpty()) {
			return Reply.fail("empty", "评论不能为空");
		}
		JSONObject m = new JSONObject(true);
		m.put("id", next(all(r, "comments")));
		m.put("userId", uid(r));
		m.put("content", r.param("content"));
		m.put("time", TIME.format(new Date()));
		m.put("users", r.param("users", ""));
		m.put("applauds", new JSONArray());
		x.getJSONArray("comments").add(m);
		return Reply.ok("评论成功", null);
	}

	// 点赞 / 取消: 打卡, 评论, 帖子
	static JSONObject applaud(Req r, JSONObject row, boolean on) {
		if (r.user == null) {
			return needLogin();
		}
		if (row == null) {
			return Reply.fail("no_content", "内容不存在");
		}
		mark(row, "applauds", uid(r), on);
		return Reply.ok(on ? "点赞成功" : "已取消", null);
	}

	// 点赞的人: 打卡记录的, 也是动态的 (ShowPaths)
	static JSONObject praiseUsers(Req r, JSONObject x) {
		if (x == null) {
			return Reply.fail("no_content", "内容不存在");
		}
		List<JSONObject> rows = new ArrayList<>();
		for (Object id : x.getJSONArray("applauds")) {
			rows.add(new JSONObject(true).fluentPut("userId", String.valueOf(id)).fluentPut("user", user(r, (Integer) id)));
		}
		return Reply.page(r, rows);
	}

	// 发一条打卡: 加入了圈子才能发; pics 是上传得到的附件 id, 用 "," 隔开
	static JSONObject post(Req r) {
		JSONObject c = circle(r);
		if (r.user == null) {
			return needLogin();
		}
		if (c == null) {
			return Reply.fail("no_circle", "圈子不存在");
		}
		if (!has(c, "members", uid(r))) {
			return Reply.fail("not_member", "请先加入圈子");
		}
		JSONArray pics = new JSONArray();
		for (String aid : r.param("pics", "").split(",")) {
			for (JSONObject a : r.store.list("attachments").toJavaList(JSONObject.class)) {
				if (a.getString("aid").equals(aid)) {
					pics.add(new JSONObject(true).fluentPut("url", a.get("url")).fluentPut("tburl", a.get("url")));
				}
			}
		}
		if (r.param("content", "").trim().isEmpty() && pics.isEmpty()) {
			return Reply.fail("empty", "请添加内容或图片");
		}
		JSONObject x = new JSONObject(true);
		x.put("id", next(all(r, "records")));
		x.put("userId", uid(r));
		x.put("taskId", r.param("task_id", ""));
		x.put("content", r.param("content", ""));
		x.put("time", TIME.format(new Date()));
		x.put("coins", c.getIntValue("punchCoins"));
		x.put("applauds", new JSONArray());
		x.put("pics", pics);
		x.put("video", r.param("video", ""));
		x.put("location", r.param("location", ""));
		x.put("comments", new JSONArray());
		c.getJSONArray("records").add(x);
		return Reply.ok("打卡成功", null);
	}

	// 习惯榜: 按打卡次数排; type 1 总榜, 2 周榜 (近 7 天); 回复顶层带上我的名次
	static JSONObject habitRank(Req r) throws Exception {
		JSONObject c = circle(r);
		if (c == null) {
			return Reply.fail("no_circle", "圈子不存在");
		}
		long since = r.intParam("type", 1) == 2 ? System.currentTimeMillis() - 7 * 24 * 3600 * 1000L : 0;
		Map<Integer, JSONObject> byUser = new LinkedHashMap<>();
		for (JSONObject x : list(c, "records")) {
			if (TIME.parse(x.getString("time")).getTime() >= since) {
				JSONObject o = byUser.computeIfAbsent(x.getIntValue("userId"), id -> rankRow(r, id));
				o.put("punch_card_num", o.getIntValue("punch_card_num") + 1);
				o.put("gold_coins_num", o.getIntValue("gold_coins_num") + x.getIntValue("coins"));
			}
		}
		List<JSONObject> rows = new ArrayList<>(byUser.values());
		rows.sort(Comparator.comparingInt(o -> -o.getIntValue("punch_card_num")));
		for (int i = 0; i < rows.size(); i++) {
			rows.get(i).put("ranking", i + 1);
		}
		JSONObject me = byUser.getOrDefault(uid(r), rankRow(r, uid(r)));
		JSONObject reply = Reply.page(r, rows);
		JSONObject u = r.store.user(uid(r));
		reply.put("user_head", me.get("user_head"));
		reply.put("certPicUrl", me.get("certPicUrl"));
		reply.put("user_name", me.get("user_name"));
		reply.put("punch_card_num", me.getIntValue("punch_card_num"));
		reply.put("gold_coins_num", me.getIntValue("gold_coins_num"));
		reply.put("rank_num", me.getIntValue("ranking"));
		reply.put("group_ico_src", u == null ? "" : u.getString("groupIconSrc"));
		reply.put("medalPicUrl", u == null ? "" : u.getString("medalPicUrl"));
		return reply;
	}

	static JSONObject rankRow(Req r, int id) {
		JSONObject u = user(r, id);
		JSONObject o = new JSONObject(true);
		o.put("user_id", id);
		o.put("user_head", u.getString("head"));
		o.put("user_name", u.getString("name"));
		o.put("name", u.getString("name"));
		o.put("certPicUrl", u.getString("certPicUrl"));
		o.put("punch_card_num", 0);
		o.put("gold_coins_num", 0);
		o.put("task_num", list(circle(r), "tasks").size());
		o.put("last_punch_card_time", "");
		return o;
	}

	// 完成榜: 每人打过卡的任务数 / 任务总数, 多的在前; 回复顶层是我的
	static JSONObject taskRank(Req r) {
		JSONObject c = circle(r);
		if (c == null) {
			return Reply.fail("no_circle", "圈子不存在");
		}
		Map<Integer, JSONObject> byUser = new LinkedHashMap<>();
		for (JSONObject x : list(c, "records")) {
			JSONObject o = byUser.computeIfAbsent(x.getIntValue("userId"), id -> rankRow(r, id));
			JSONArray done = (JSONArray) o.computeIfAbsent("tasks", k -> new JSONArray());
			if (!x.getString("taskId").isEmpty() && !done.contains(x.getString("taskId"))) {
				done.add(x.getString("taskId"));
			}
			o.put("punch_card_num", String.valueOf(done.size()));
			if (x.getString("time").compareTo(o.getString("last_punch_card_time")) > 0) {
				o.put("last_punch_card_time", x.getString("time"));
			}
		}
		List<JSONObject> rows = new ArrayList<>(byUser.values());
		rows.sort(Comparator.comparingInt(o -> -o.getIntValue("punch_card_num")));
		JSONObject reply = Reply.page(r, rows);
		reply.putAll(byUser.getOrDefault(uid(r), rankRow(r, uid(r))));
		return reply;
	}

	// ---- 帖子

	static JSONObject thread(Req r, JSONObject t) {
		JSONObject u = user(r, t.getIntValue("userId"));
		JSONObject o = new JSONObject(true);
		for (String key : new String[]{"tid", "title", "digest", "top", "des", "lastpost", "pics"}) {
			o.put(key, t.get(key));
		}
		o.put("link", "magapp://threadInfo?tid=" + t.getString("tid"));
		o.put("click", t.getIntValue("click") + "阅读");
		o.put("userId", u.getString("id"));
		o.put("userName", u.getString("name"));
		o.put("userHead", u.getString("head"));
		o.put("certPicUrl", u.getString("certPicUrl"));
		o.put("medalPicUrl", u.getString("medalPicUrl"));
		o.put("applaudCount", arr(t, "applauds").size());
		o.put("isApplaud", has(t, "applauds", uid(r)));
		return o;
	}

	// 版块的帖子: typeid 分类, filter=digest 精华, hot=1 按阅读数, 否则 orderby (lastpost / dateline) 倒序
	static JSONObject threads(Req r) {
		List<JSONObject> rows = new ArrayList<>();
		String typeid = r.param("typeid", "");
		boolean digest = r.param("filter", "").equals("digest");
		List<JSONObject> ts = new ArrayList<>();
		for (JSONObject c : circles(r)) {
			for (JSONObject t : list(c, "threads")) {
				if (t.getString("fid").equals(r.param("fid", "")) && (typeid.isEmpty() || typeid.equals(t.getString("typeid")))
						&& (!digest || t.getIntValue("digest") == 1)) {
					ts.add(t);
				}
			}
		}
		String order = r.param("orderby", "lastpost");
		ts.sort(r.param("hot", "").equals("1") ? Comparator.comparingInt(t -> -t.getIntValue("click"))
				: Comparator.comparing((JSONObject t) -> t.getString(order)).reversed());
		for (JSONObject t : ts) {
			rows.add(thread(r, t));
		}
		return Reply.page(r, rows);
	}

	// ---- 上传: multipart 的 file, 回复 {aid, url}

	static JSONObject upload(Req r) {
		Req.Upload file = r.files.get("file");
		if (file == null) {
			return Reply.fail("no_file", "没有文件");
		}
		JSONArray list = r.store.list("attachments");
		JSONObject a = new JSONObject(true);
		a.put("aid", String.valueOf(list.size() + 1));
		a.put("url", "/attachment/" + (list.size() + 1) + "/" + file.filename);
		a.put("size", file.bytes.length);
		list.add(a);
		return Reply.ok(a);
	}
}
