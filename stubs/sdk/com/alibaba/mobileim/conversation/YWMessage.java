/*
 * Stand-in for the IM SDK (com.alibaba.mobileim), which no registry serves: a sent message, with the
 * id its conversation gave it and the text the app put in it.
 */
package com.alibaba.mobileim.conversation;

public class YWMessage {
	private final long msgId;
	private final String content;

	public YWMessage(long msgId, String content) {
		this.msgId = msgId;
		this.content = content;
	}

	public long getMsgId() {
		return msgId;
	}

	public String getContent() {
		return content;
	}
}
