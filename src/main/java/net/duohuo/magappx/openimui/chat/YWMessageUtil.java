package net.duohuo.magappx.openimui.chat;

import net.duohuo.magappx.common.comp.share.Share;

/**
 * 组装各种消息
 */
public class YWMessageUtil {
	/**
	 * 群里的通知, 比如禁言和移出群聊 (type 为 "blocks")
	 */
	public static CustomMessageBody YWMessageGag(String type, String text) {
		CustomMessageBody body = new CustomMessageBody();
		body.setType(type);
		body.setSummary(text);
		body.getContent().put("text", text);
		return body;
	}

	public static CustomMessageBody YWMessageText(String text) {
		CustomMessageBody body = new CustomMessageBody();
		body.setType("text");
		body.setSummary(text);
		body.getContent().put("text", text);
		return body;
	}

	/**
	 * 分享到聊天的卡片
	 */
	public static CustomMessageBody YWMessageShare(Share share) {
		CustomMessageBody body = new CustomMessageBody();
		body.setType("share");
		body.setSummary("[分享] " + share.title);
		body.getContent().put("title", share.title);
		body.getContent().put("des", share.description);
		body.getContent().put("pic", share.pic);
		body.getContent().put("url", share.url);
		return body;
	}
}
