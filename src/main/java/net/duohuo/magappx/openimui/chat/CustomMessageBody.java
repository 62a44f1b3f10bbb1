/*
 * Holds one chat message: SendMsgByType writes it as JSON with fastjson and MessageAdapter parses
 * it back, so these getter and setter names fix the JSON keys.
 */
package net.duohuo.magappx.openimui.chat;

import com.alibaba.fastjson.JSONObject;

/**
 * 自定义消息: 类型, 会话里显示的文字, 发送者的名字, 和各类型自己的内容
 */
public class CustomMessageBody {
	// text 文字, blocks 群通知, share 分享 ...
	private String type;
	private String summary;
	private String name;
	/**
	 * Starts as an empty object so builders can put keys without calling setContent; setContent
	 * replaces it, even with null.
	 */
	private JSONObject content = new JSONObject();

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public JSONObject getContent() {
		return content;
	}

	public void setContent(JSONObject content) {
		this.content = content;
	}
}
