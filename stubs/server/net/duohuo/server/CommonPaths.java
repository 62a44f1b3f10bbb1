/*
 * Common paths of the stand-in backend: the site config (the data file's "config"); the fans one can
 * @ (the users who follow him in "follows": {user_id, follow_id}); the picture code, its picture and
 * its check ("picCaptcha": {code: of the last picture, passed, sms: SMS codes need a passed one});
 * the level-up notices, on every reply to their user until he closes one ("gradeUps":
 * {userId, des, read}); reports ("reports": {userId, type, type_value, toUserId, des}); what a
 * failed reply carries for the app's message popup ("errorTypes": code -> {error_type, confirm_btn});
 * the discover tab's picture blocks ("finds": {style, topBlank, items: [{pic, link}]}).
 */
package net.duohuo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.API;

import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class CommonPaths {
	static void register(StubServer s) {
		s.on(API.Common.config, CommonPaths::config);
		s.on(API.Chat.fansList, CommonPaths::fans);
		s.on(API.User.verifyPic, CommonPaths::verifyPic);
		s.on(API.User.piccode, CommonPaths::picture);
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

	// 每个回复: 失败的 code 在 errorTypes 里时带上它的 error_type, confirm_btn; 当前用户没读的升级通知放在 grade_up
	static void onReply(Req req, JSONObject reply) {
		JSONObject type = req.store.object("errorTypes").getJSONObject(reply.getString("code"));
		if (!reply.getBooleanValue("success") && type != null) {
			reply.putAll(type);
		}
		for (Object o : req.store.list("gradeUps")) {
			JSONObject notice = (JSONObject) o;
			if (req.user != null && notice.getIntValue("userId") == req.user.getIntValue("userId") && !notice.getBooleanValue("read")) {
				reply.put("grade_up", notice.getString("des"));
			}
		}
	}

	// 图形验证码的图: 每张一个新的随机码
	static JSONObject picture(Req req) throws IOException {
		String code = "";
		for (int i = 0; i < 4; i++) {
			code += "ABCDEFGHJKLMNPQRSTUVWXY3456789".charAt(UserPaths.random.nextInt(30));
		}
		req.store.object("picCaptcha").put("code", code);
		BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 120, 48);
		g.setColor(Color.DARK_GRAY);
		g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 32));
		g.drawString(code, 12, 36);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return Reply.png(png.toByteArray());
	}

	// 发短信验证码前: 要图形验证码时 (sms) 没通过的回复 need_pic_captcha, 通过的用掉; 不要或已通过时为 null
	static JSONObject needPicture(Req req) {
		JSONObject captcha = req.store.object("picCaptcha");
		if (captcha.getBooleanValue("sms") && !captcha.getBooleanValue("passed")) {
			return Reply.fail("need_pic_captcha", "请输入图形验证码");
		}
		captcha.put("passed", false);
		return null;
	}

	// 参数 security_code: 和最后一张图中的码相同 (不分大小写) 时通过
	static JSONObject verifyPic(Req req) {
		JSONObject captcha = req.store.object("picCaptcha");
		if (!req.param("security_code", "-").equalsIgnoreCase(captcha.getString("code"))) {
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
