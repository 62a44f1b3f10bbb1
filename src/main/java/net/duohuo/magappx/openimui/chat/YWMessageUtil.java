/*
 * Builds CustomMessageBody objects: YWMessage stamps the logged-in user's name, and each typed
 * builder then sets the type, the summary shown in the chat and type-specific keys in content.
 */
package net.duohuo.magappx.openimui.chat;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 组装各种消息
 */
public class YWMessageUtil {
	/**
	 * 一条新消息, 带着发送者 (当前登录用户) 的名字
	 */
	public static CustomMessageBody YWMessage() {
		CustomMessageBody body = new CustomMessageBody();
		body.setName(Ioc.get(UserPreference.class).getName());
		return body;
	}

	/**
	 * 群里的通知, 比如禁言和移出群聊 (type 为 "blocks")
	 */
	public static CustomMessageBody YWMessageGag(String type, String text) {
		CustomMessageBody body = YWMessage();
		body.setType(type);
		body.setSummary(text);
		// The same text goes into both summary and content, as in YWMessageText; only the type is
		// the caller's.
		body.getContent().put("text", text);
		return body;
	}

	public static CustomMessageBody YWMessageText(String text) {
		CustomMessageBody body = YWMessage();
		body.setType("text");
		body.setSummary(text);
		body.getContent().put("text", text);
		return body;
	}

	/**
	 * 分享到聊天的卡片
	 */
	public static CustomMessageBody YWMessageShare(Share share) {
		CustomMessageBody body = YWMessage();
		body.setType("share");
		// A null title gives the summary "[分享] null" through string concatenation.
		body.setSummary("[分享] " + share.title);
		// Only title, description, pic and url are copied; the other Share fields do not reach the
		// message.
		body.getContent().put("title", share.title);
		body.getContent().put("des", share.description);
		body.getContent().put("pic", share.pic);
		body.getContent().put("url", share.url);
		return body;
	}
}
