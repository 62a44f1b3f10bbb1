/*
 * Stand-in for the IM SDK (com.alibaba.mobileim), which no registry serves: a conversation (a
 * tribe's, or two accounts'), pinned to the top or not for this account. Its messages are the same
 * for every account of the process; sendMessage adds one from the account of its YWIMCore and calls back on the main thread with it.
 */
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.List;

public abstract class YWConversation {
	public abstract boolean isTop();

	/** The messages so far, oldest first (a copy). */
	public abstract List<YWMessage> getMessages();

	public abstract void sendMessage(String content, IWxCallback callback);
}
