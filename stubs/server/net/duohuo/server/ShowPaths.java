/*
 * Show paths of the stand-in backend: circle posts ("shows") and topics. Data file keys: "shows"
 * (a post: circle_id, topic_id, user_id, content, pics, video, location, time, applauds [user ids],
 * comments [{id, user_id, content, time, applauds, users (the @ ids, "," between)}]), "topics"
 * (circle_id, name, icon, bg, des, user_id of its initiator, watch_count), "follows" ({user_id,
 * follow_id}: user_id follows follow_id) and rows of the shared "circles" (name, icon, bg, des,
 * link, tabs, business, members [user ids], style "pintu" for a circle whose feed pairs its posts).
 */
package net.duohuo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import net.duohuo.magappx.API;

class ShowPaths {
	static void register(StubServer s) {
		s.on(API.Show.topicAnimateList, ShowPaths::ranking);
		s.on(API.User.fansAdd, ShowPaths::follow);
		s.on(API.User.fansRemove, ShowPaths::unfollow);
		s.on(API.Show.circleInfo, ShowPaths::circleInfo);
		s.on(API.Show.topicAll, ShowPaths::circleTopics);
		s.on(API.Show.recommendTopic, ShowPaths::circleTopics);
		s.on(API.User.joinTopic, ShowPaths::userTopics);
		s.on(API.Show.contentNew, r -> Reply.page(r, items(r, shows(r, x -> true, false))));
		s.on(API.Show.contentHot, r -> Reply.page(r, items(r, shows(r, x -> true, true))));
		s.on(API.Show.contentNewv2, r -> circleFeed(r, false));
		s.on(API.Show.contentHot2, r -> circleFeed(r, true));
		s.on(API.Show.contentTopicNewv2, r -> Reply.page(r, items(r, shows(r, x -> x.getString("topic_id").equals(r.param("topic_id")), false))));
		s.on(API.Show.contentTopicApplaud, r -> Reply.page(r, items(r, shows(r, x -> x.getString("topic_id").equals(r.param("topic_id")), true))));
		s.on(API.Show.topicInfoV2, ShowPaths::topicInfo);
		s.on(API.Show.addApplaud, r -> applaud(r, show(r), true));
		s.on(API.Show.cancelApplaud, r -> applaud(r, show(r), false));
		s.on(API.Show.applaudComment, r -> applaud(r, comment(r), true));
		s.on(API.Show.cancelApplaudComment, r -> applaud(r, comment(r), false));
		s.on(API.Show.showViewv2, ShowPaths::detail);
		s.on(API.Show.allPraisePerson, r -> CirclePaths.praiseUsers(r, show(r)));
		s.on(API.Show.commentListv2, ShowPaths::comments);
		s.on(API.Show.commentAdd, ShowPaths::addComment);
		s.on(API.Show.show_post, ShowPaths::post);
	}

	static JSONObject find(Req r, String key, String id) {
		for (Object o : r.store.list(key)) {
			if (((JSONObject) o).getString("id").equals(id)) {
				return (JSONObject) o;
			}
		}
		return null;
	}

	static int me(Req r) {
		return r.user == null ? 0 : r.user.getIntValue("userId");
	}

	// 当前用户是否关注了 userId
	static boolean fans(Req r, int userId) {
		for (Object o : r.store.list("follows")) {
			JSONObject f = (JSONObject) o;
			if (f.getIntValue("user_id") == me(r) && f.getIntValue("follow_id") == userId) {
				return true;
			}
		}
		return false;
	}

	static JSONObject user(Req r, int userId) {
		JSONObject u = r.store.user(userId);
		JSONObject o = new JSONObject(true);
		o.put("id", userId);
		o.put("name", u.getString("name"));
		o.put("head", u.getString("head"));
		o.put("cert_pic_url", u.getString("certPicUrl"));
		return o;
	}

	// 排行和发起人的一行
	static JSONObject rankUser(Req r, int userId) {
		JSONObject u = r.store.user(userId);
		JSONObject o = new JSONObject(true);
		o.put("user_id", userId);
		o.put("name", u.getString("name"));
		o.put("head", u.getString("head"));
		o.put("cert_pic_url", u.getString("certPicUrl"));
		o.put("group_ico_src", u.getString("groupIconSrc"));
		o.put("medal_pic_url", u.getString("medalPicUrl"));
		o.put("is_fans", fans(r, userId));
		return o;
	}

	/** 满足条件的动态, 新的在前; hot 时赞多的在前 */
	static List<JSONObject> shows(Req r, Predicate<JSONObject> filter, boolean hot) {
		List<JSONObject> list = new ArrayList<>();
		for (Object o : r.store.list("shows")) {
			if (filter.test((JSONObject) o)) {
				list.add((JSONObject) o);
			}
		}
		list.sort(Comparator.comparing((JSONObject x) -> hot ? x.getJSONArray("applauds").size() : 0).thenComparing(x -> x.getIntValue("id")).reversed());
		return list;
	}

	static List<Object> items(Req r, List<JSONObject> shows) {
		List<Object> list = new ArrayList<>();
		for (JSONObject s : shows) {
			list.add(item(r, s));
		}
		return list;
	}

	static JSONObject item(Req r, JSONObject s) {
		JSONObject o = new JSONObject(true);
		o.put("id", s.getString("id"));
		o.put("style_type", "normal");
		o.put("content", s.getString("content"));
		JSONArray pics = new JSONArray();
		for (Object url : s.getJSONArray("pics")) {
			JSONObject pic = new JSONObject();
			pic.put("url", url);
			pic.put("tburl", url);
			pics.add(pic);
		}
		o.put("pics_arr", pics);
		o.put("pics_count", pics.size());
		o.put("video_url", s.getString("video"));
		o.put("location", s.getString("location"));
		o.put("create_time_str", s.getString("time"));
		o.put("applaud_count", s.getJSONArray("applauds").size());
		o.put("is_applaud", s.getJSONArray("applauds").contains(me(r)));
		JSONArray comments = s.getJSONArray("comments");
		o.put("comment_count", comments.size());
		JSONArray latest = new JSONArray();
		for (int i = Math.max(0, comments.size() - 5); i < comments.size(); i++) {
			JSONObject c = new JSONObject();
			c.put("user", user(r, comments.getJSONObject(i).getIntValue("user_id")));
			c.put("content", comments.getJSONObject(i).getString("content"));
			latest.add(c);
		}
		o.put("comments", latest);
		o.put("user", user(r, s.getIntValue("user_id")));
		return o;
	}

	/**
	 * 圈子的动态: style 为 "pintu" 的圈子两条一行; 其余一条一行, 第三行是推荐关注 (在圈子里发过动态,
	 * 当前用户还没关注的人)
	 */
	static JSONObject circleFeed(Req r, boolean hot) {
		String circleId = r.param("circle_id", "");
		JSONObject circle = find(r, "circles", circleId);
		if (circle == null) {
			return Reply.fail("no_circle", "圈子不存在");
		}
		List<JSONObject> shows = shows(r, x -> x.getString("circle_id").equals(circleId), hot);
		List<Object> rows = new ArrayList<>();
		if ("pintu".equals(circle.getString("style"))) {
			for (int i = 0; i < shows.size(); i += 2) {
				JSONObject row = new JSONObject(true);
				row.put("id", "pintu" + i);
				row.put("style_type", "pintu");
				row.put("flow_item", items(r, shows.subList(i, Math.min(i + 2, shows.size()))));
				rows.add(row);
			}
			return Reply.page(r, rows);
		}
		rows.addAll(items(r, shows));
		JSONArray users = new JSONArray();
		List<Integer> seen = new ArrayList<>();
		for (JSONObject s : shows) {
			int userId = s.getIntValue("user_id");
			if (userId != me(r) && !seen.contains(userId) && !fans(r, userId)) {
				seen.add(userId);
				users.add(user(r, userId));
			}
		}
		if (!users.isEmpty()) {
			JSONObject row = new JSONObject(true);
			row.put("id", "friends");
			row.put("style_type", "friends");
			row.put("content", "推荐关注");
			row.put("users", users);
			rows.add(Math.min(2, rows.size()), row);
		}
		return Reply.page(r, rows);
	}

	// 话题活跃榜: 在话题里发过动态的人, 按收到的赞, 再按回复排; initiator 是发起人
	static JSONObject ranking(Req r) {
		JSONObject topic = find(r, "topics", r.param("topic_id", ""));
		if (topic == null) {
			return Reply.fail("no_topic", "话题不存在");
		}
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject s : shows(r, x -> x.getString("topic_id").equals(topic.getString("id")), false)) {
			JSONObject row = null;
			for (JSONObject o : rows) {
				if (o.getIntValue("user_id") == s.getIntValue("user_id")) {
					row = o;
				}
			}
			if (row == null) {
				row = rankUser(r, s.getIntValue("user_id"));
				rows.add(row);
			}
			row.put("applaud_count", row.getIntValue("applaud_count") + s.getJSONArray("applauds").size());
			row.put("reply_count", row.getIntValue("reply_count") + s.getJSONArray("comments").size());
		}
		rows.sort(Comparator.comparing((JSONObject x) -> x.getIntValue("applaud_count")).thenComparing(x -> x.getIntValue("reply_count")).reversed());
		JSONObject reply = Reply.page(r, rows);
		reply.put("initiator", rankUser(r, topic.getIntValue("user_id")));
		return reply;
	}

	// 参数 user_id; remove_his=1 时也把自己从对方的关注里去掉
	static JSONObject follow(Req r) {
		if (r.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		int userId = r.intParam("user_id", 0);
		if (r.store.user(userId) == null || userId == me(r)) {
			return Reply.fail("1006", "用户不存在");
		}
		if (!fans(r, userId)) {
			JSONObject f = new JSONObject(true);
			f.put("user_id", me(r));
			f.put("follow_id", userId);
			r.store.list("follows").add(f);
		}
		return Reply.ok("关注成功", null);
	}

	static JSONObject unfollow(Req r) {
		if (r.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		int userId = r.intParam("user_id", 0);
		boolean his = r.intParam("remove_his", 0) == 1;
		r.store.list("follows").removeIf(o -> {
			JSONObject f = (JSONObject) o;
			return f.getIntValue("user_id") == me(r) && f.getIntValue("follow_id") == userId
					|| his && f.getIntValue("user_id") == userId && f.getIntValue("follow_id") == me(r);
		});
		return Reply.ok("已取消关注", null);
	}

	// 动态列表的头部: 回复的 circle
	static JSONObject circleInfo(Req r) {
		JSONObject circle = find(r, "circles", r.param("circle_id", ""));
		if (circle == null) {
			return Reply.fail("no_circle", "圈子不存在");
		}
		JSONObject reply = Reply.ok(null);
		JSONObject o = new JSONObject(true);
		for (String key : new String[]{"id", "name", "icon", "bg", "des", "link", "tabs"}) {
			o.put(key, circle.get(key));
		}
		reply.put("circle", o);
		return reply;
	}

	static JSONObject topicRow(JSONObject topic) {
		JSONObject o = new JSONObject(true);
		o.put("id", topic.getString("id"));
		o.put("icon", topic.getString("icon"));
		o.put("name", topic.getString("name"));
		o.put("link", "magapp://topicContentList?topicId=" + topic.getString("id"));
		return o;
	}

	// 圈子的话题, 带 topic_count
	static JSONObject circleTopics(Req r) {
		List<Object> rows = new ArrayList<>();
		for (Object o : r.store.list("topics")) {
			if (((JSONObject) o).getString("circle_id").equals(r.param("circle_id"))) {
				rows.add(topicRow((JSONObject) o));
			}
		}
		JSONObject reply = Reply.page(r, rows);
		reply.put("topic_count", rows.size());
		return reply;
	}

	// user_id 发过动态的话题, 带 showTopicNumber
	static JSONObject userTopics(Req r) {
		List<Object> rows = new ArrayList<>();
		for (Object o : r.store.list("topics")) {
			String topicId = ((JSONObject) o).getString("id");
			if (!shows(r, x -> x.getString("topic_id").equals(topicId) && x.getString("user_id").equals(r.param("user_id")), false).isEmpty()) {
				rows.add(topicRow((JSONObject) o));
			}
		}
		JSONObject reply = Reply.page(r, rows);
		reply.put("showTopicNumber", rows.size());
		return reply;
	}

	// 话题的头部; link 是 "立即参与": 在话题的圈子里发动态
	static JSONObject topicInfo(Req r) {
		JSONObject topic = find(r, "topics", r.param("topic_id", ""));
		if (topic == null) {
			return Reply.fail("no_topic", "话题不存在");
		}
		JSONObject circle = find(r, "circles", topic.getString("circle_id"));
		JSONObject o = new JSONObject(true);
		for (String key : new String[]{"id", "name", "icon", "bg", "des", "watch_count", "circle_id"}) {
			o.put(key, topic.get(key));
		}
		o.put("circle_name", circle.getString("name"));
		o.put("dynamic_count", shows(r, x -> x.getString("topic_id").equals(topic.getString("id")), false).size());
		o.put("link", "magapp://showPost?circle_id=" + circle.getString("id") + "&circleTitle=" + circle.getString("name") + "&topicTitle=" + topic.getString("name"));
		return Reply.ok(o);
	}

	static JSONObject show(Req r) {
		return find(r, "shows", r.param("content_id", ""));
	}

	static JSONObject comment(Req r) {
		for (Object s : r.store.list("shows")) {
			for (Object c : ((JSONObject) s).getJSONArray("comments")) {
				if (((JSONObject) c).getString("id").equals(r.param("comment_id"))) {
					return (JSONObject) c;
				}
			}
		}
		return null;
	}

	// 赞或取消赞一条动态或评论 (它的 applauds)
	static JSONObject applaud(Req r, JSONObject target, boolean add) {
		if (r.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		if (target == null) {
			return Reply.fail("not_found", "内容不存在");
		}
		JSONArray applauds = target.getJSONArray("applauds");
		if (applauds.contains(me(r)) == add) {
			return Reply.fail(add ? "applauded" : "not_applauded", add ? "已经赞过了" : "还没有赞过");
		}
		if (add) {
			applauds.add(me(r));
		} else {
			applauds.remove((Object) me(r));
		}
		return Reply.ok(add ? "点赞成功" : "已取消点赞", applauds.size());
	}

	// 动态详情: show (带是否关注了作者) 和它的 circle
	static JSONObject detail(Req r) {
		JSONObject s = show(r);
		if (s == null) {
			return Reply.fail("not_found", "动态不存在");
		}
		JSONObject reply = Reply.ok(null);
		JSONObject o = item(r, s);
		o.put("is_fans", fans(r, s.getIntValue("user_id")));
		reply.put("show", o);
		JSONObject circle = find(r, "circles", s.getString("circle_id"));
		JSONObject c = new JSONObject(true);
		c.put("id", circle.getString("id"));
		c.put("name", circle.getString("name"));
		c.put("icon_small", circle.getString("icon"));
		reply.put("circle", c);
		return reply;
	}

	// 动态的评论, 先发的在前; 带 comment_id 时那条排第一
	static JSONObject comments(Req r) {
		JSONObject s = show(r);
		if (s == null) {
			return Reply.fail("not_found", "动态不存在");
		}
		List<Object> rows = new ArrayList<>();
		for (Object o : s.getJSONArray("comments")) {
			JSONObject c = (JSONObject) o;
			JSONObject u = user(r, c.getIntValue("user_id"));
			JSONObject row = new JSONObject(true);
			row.put("id", c.getString("id"));
			row.put("user_id", u.getString("id"));
			row.put("user_name", u.getString("name"));
			row.put("user_head", u.getString("head"));
			row.put("cert_pic_url", u.getString("cert_pic_url"));
			row.put("content", c.getString("content"));
			row.put("create_time", c.getString("time"));
			row.put("applaud_count", c.getJSONArray("applauds").size());
			row.put("is_applaud", c.getJSONArray("applauds").contains(me(r)));
			rows.add(c.getString("id").equals(r.param("comment_id")) ? 0 : rows.size(), row);
		}
		return Reply.page(r, rows);
	}

	// 新的 id: 比动态 (comments 为 true 时比评论) 里最大的大 1
	static int nextId(Req r, boolean comments) {
		int id = 0;
		for (Object s : r.store.list("shows")) {
			for (Object o : comments ? ((JSONObject) s).getJSONArray("comments") : Collections.singletonList(s)) {
				id = Math.max(id, ((JSONObject) o).getIntValue("id"));
			}
		}
		return id + 1;
	}

	static String now() {
		return new SimpleDateFormat("MM-dd HH:mm").format(new Date());
	}

	// 参数 content_id, content
	static JSONObject addComment(Req r) {
		if (r.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		JSONObject s = show(r);
		if (s == null) {
			return Reply.fail("not_found", "动态不存在");
		}
		if (r.param("content", "").trim().isEmpty()) {
			return Reply.fail("empty", "请输入评论内容");
		}
		JSONObject c = new JSONObject(true);
		c.put("id", nextId(r, true));
		c.put("user_id", me(r));
		c.put("content", r.param("content"));
		c.put("time", now());
		c.put("applauds", new JSONArray());
		c.put("users", r.param("users", ""));
		s.getJSONArray("comments").add(c);
		return Reply.ok("评论成功", c.get("id"));
	}

	/**
	 * 发动态: 参数 circle_id, content, pics (图片的 aid, 逗号分隔), video, location; 正文里的
	 * "#话题名#" 是这个圈子的话题时, 动态归入那个话题
	 */
	static JSONObject post(Req r) {
		if (r.user == null) {
			return Reply.fail("need_login", "请先登录");
		}
		JSONObject circle = find(r, "circles", r.param("circle_id", ""));
		if (circle == null) {
			return Reply.fail("no_circle", "圈子不存在");
		}
		String content = r.param("content", "");
		JSONArray pics = new JSONArray();
		for (String pic : r.param("pics", "").split(",")) {
			if (!pic.isEmpty()) {
				pics.add(pic);
			}
		}
		if (content.trim().isEmpty() && pics.isEmpty() && r.param("video", "").isEmpty()) {
			return Reply.fail("empty", "请添加内容或图片!");
		}
		int topicId = 0;
		for (Object o : r.store.list("topics")) {
			JSONObject t = (JSONObject) o;
			if (t.getString("circle_id").equals(circle.getString("id")) && content.contains("#" + t.getString("name") + "#")) {
				topicId = t.getIntValue("id");
			}
		}
		JSONObject s = new JSONObject(true);
		s.put("id", nextId(r, false));
		s.put("circle_id", circle.getIntValue("id"));
		s.put("topic_id", topicId);
		s.put("user_id", me(r));
		s.put("content", content);
		s.put("pics", pics);
		s.put("video", r.param("video", ""));
		s.put("location", r.param("location", ""));
		s.put("time", now());
		s.put("applauds", new JSONArray());
		s.put("comments", new JSONArray());
		r.store.list("shows").add(s);
		return Reply.ok("发布成功", s.get("id"));
	}
}
