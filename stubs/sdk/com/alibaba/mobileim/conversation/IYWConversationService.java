/*
 * Stand-in for the IM SDK (com.alibaba.mobileim), which no registry serves: the conversation
 * service. getTribeConversation never returns null; set/removeTopConversation pin and unpin.
 */
package com.alibaba.mobileim.conversation;

public interface IYWConversationService {
	YWConversation getTribeConversation(long tribeId);

	void setTopConversation(YWConversation conversation);

	void removeTopConversation(YWConversation conversation);
}
