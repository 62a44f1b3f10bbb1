/*
 * Stand-in for the IM SDK (com.alibaba.mobileim), which no registry serves: a conversation, of which
 * the app reads whether it is pinned to the top.
 */
package com.alibaba.mobileim.conversation;

public abstract class YWConversation {
	public abstract boolean isTop();
}
