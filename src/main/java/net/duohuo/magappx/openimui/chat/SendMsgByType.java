/*
 * Sends a CustomMessageBody as its JSON text through an IM conversation. conversations() asks
 * AlichatHelper for the logged-in user's IM core on each call, so after a new login lookups go to
 * the new account.
 */
package net.duohuo.magappx.openimui.chat;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;

import net.duohuo.magappx.openimui.AlichatHelper;

/**
 * 发消息: 消息 (JSON) 经 IM 发到会话里, 回调在主线程
 */
public class SendMsgByType {
	/**
	 * 发到群里, tribeId 为数字形式的群号
	 */
	public static void sendCustomGroupMessage(CustomMessageBody body, long tribeId, IWxCallback callback) {
		// Looks up the group conversation again on every call.
		send(conversations().getTribeConversation(tribeId), body, callback);
	}

	public static void send(YWConversation conversation, CustomMessageBody body, IWxCallback callback) {
		conversation.sendMessage(JSON.toJSONString(body), callback);
	}

	public static IYWConversationService conversations() {
		return AlichatHelper.getInstance().getImCore().getConversationService();
	}
}
