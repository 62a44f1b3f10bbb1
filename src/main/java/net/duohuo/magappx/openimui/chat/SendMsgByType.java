package net.duohuo.magappx.openimui.chat;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.channel.event.IWxCallback;

import net.duohuo.magappx.openimui.AlichatHelper;

/**
 * 发消息: 消息放进会话 (AlichatHelper.getMessages), 回调在主线程
 */
public class SendMsgByType {
	private static final Handler main = new Handler(Looper.getMainLooper());

	/**
	 * 发到群里, tribeId 为数字形式的群号
	 */
	public static void sendCustomGroupMessage(CustomMessageBody body, long tribeId, IWxCallback callback) {
		send(AlichatHelper.tribeConversationId(tribeId), body, callback);
	}

	/**
	 * 发给一个人
	 */
	public static void sendCustomP2PMessage(CustomMessageBody body, String userId, IWxCallback callback) {
		send(AlichatHelper.p2pConversationId(userId), body, callback);
	}

	private static void send(String conversationId, final CustomMessageBody body, final IWxCallback callback) {
		AlichatHelper.getInstance().getMessages(conversationId).add(body);
		main.post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess(body);
			}
		});
	}
}
