/*
 * Stand-in for the IM SDK (com.alibaba.mobileim), which no registry serves: the conversation
 * service. getTribeConversation and getConversationByUserId (the other account's id) never return
 * null; set/removeTopConversation pin and unpin.
 */
package com.alibaba.mobileim.conversation;

public interface IYWConversationService {
	YWConversation getTribeConversation(long tribeId);

	YWConversation getConversationByUserId(String userId);

	void setTopConversation(YWConversation conversation);

	void removeTopConversation(YWConversation conversation);
}
