package net.duohuo.magappx.openimui;

import android.content.Context;

import com.alibaba.mobileim.YWIMCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.chat.CustomMessageBody;

/**
 * IM 的入口: 当前登录用户的 IM 账号 (app_code + 用户 id), 和本机各会话里的消息
 */
public class AlichatHelper {
	private static final AlichatHelper instance = new AlichatHelper();

	private YWIMCore imCore;
	// imCore 属于的 IM 账号和应用 (新的应用从新的 imCore 开始, 它的缓存目录属于应用)
	private String imUserId;
	private Context imContext;
	// 会话 id -> 消息
	private final Map<String, List<CustomMessageBody>> messages = new HashMap<>();

	public static AlichatHelper getInstance() {
		return instance;
	}

	/**
	 * 换了登录用户时换成新用户的
	 */
	public synchronized YWIMCore getImCore() {
		Context context = Ioc.getApplicationContext();
		String userId = context.getString(R.string.app_code) + Ioc.get(UserPreference.class).getUserId();
		if (imCore == null || !userId.equals(imUserId) || context != imContext) {
			imCore = new YWIMCore(context, userId, context.getString(R.string.im_appkey));
			imUserId = userId;
			imContext = context;
			messages.clear();
		}
		return imCore;
	}

	/**
	 * 当前 IM 账号一个会话里的消息, 按发送顺序
	 */
	public synchronized List<CustomMessageBody> getMessages(String conversationId) {
		getImCore();
		List<CustomMessageBody> list = messages.get(conversationId);
		if (list == null) {
			list = Collections.synchronizedList(new ArrayList<CustomMessageBody>());
			messages.put(conversationId, list);
		}
		return list;
	}

	public static String tribeConversationId(long tribeId) {
		return "tribe" + tribeId;
	}

	public static String p2pConversationId(String userId) {
		return "p2p" + userId;
	}
}
