package net.duohuo.magappx.openimui;

import android.content.Context;

import com.alibaba.mobileim.YWIMCore;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * IM 的入口: 当前登录用户的 IM 账号 (app_code + 用户 id); 会话和消息在 IM 里
 */
public class AlichatHelper {
	private static final AlichatHelper instance = new AlichatHelper();

	private YWIMCore imCore;
	// imCore 属于的 IM 账号和应用 (新的应用从新的 imCore 开始, 它的缓存目录属于应用)
	private String imUserId;
	private Context imContext;

	public static AlichatHelper getInstance() {
		return instance;
	}

	/**
	 * 换了登录用户时换成新用户的
	 */
	public synchronized YWIMCore getImCore() {
		Context context = Ioc.getApplicationContext();
		String userId = account(Ioc.get(UserPreference.class).getUserId());
		if (imCore == null || !userId.equals(imUserId) || context != imContext) {
			imCore = new YWIMCore(context, userId, context.getString(R.string.im_appkey));
			imUserId = userId;
			imContext = context;
		}
		return imCore;
	}

	/**
	 * 一个用户的 IM 账号
	 */
	public static String account(Object userId) {
		return Ioc.getApplicationContext().getString(R.string.app_code) + userId;
	}
}
