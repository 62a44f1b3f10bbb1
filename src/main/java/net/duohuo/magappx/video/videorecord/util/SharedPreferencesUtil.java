package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的小状态, 由 Ioc.get(SharedPreferencesUtil.class) 取得
 */
public class SharedPreferencesUtil {
	// 红包已领取的状态 (清除缓存时一并清掉)
	private final SharedPreferences ticketState;
	// 群消息提醒开关
	private final SharedPreferences groupNotify;

	public SharedPreferencesUtil(Context context) {
		ticketState = context.getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE);
		groupNotify = context.getSharedPreferences("group_notify", Context.MODE_PRIVATE);
	}

	public void setReceiveState(String msgId, boolean received) {
		ticketState.edit().putBoolean(msgId, received).commit();
	}

	public boolean receiveState(String msgId) {
		return ticketState.getBoolean(msgId, false);
	}

	/**
	 * 群消息是否提醒, 默认提醒
	 */
	public boolean groupNotify(String groupId) {
		return groupNotify.getBoolean(groupId, true);
	}

	public void setGroupNotify(String groupId, boolean notify) {
		groupNotify.edit().putBoolean(groupId, notify).commit();
	}
}
