/*
 * Stand-in for the IM SDK (com.alibaba.mobileim), which no registry serves: a sent message, with the
 * id its conversation gave it, the IM account that sent it and the text the app put in it.
 */
package com.alibaba.mobileim.conversation;

public class YWMessage {
	private final long msgId;
	private final String authorUserId;
	private final String content;

	public YWMessage(long msgId, String authorUserId, String content) {
		this.msgId = msgId;
		this.authorUserId = authorUserId;
		this.content = content;
	}

	public long getMsgId() {
		return msgId;
	}

	/** The IM account (app_code + user id) that sent it. */
	public String getAuthorUserId() {
		return authorUserId;
	}

	public String getContent() {
		return content;
	}
}
