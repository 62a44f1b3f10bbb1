package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 登录, 注册, 绑定和退出; 登录成功后用户信息存进 UserPreference
 */
public class UserApi {
	Context context;

	public UserApi(Context context) {
		this.context = context;
	}

	/**
	 * 登录的回调: onLogin 登录成功, onLoginFail 失败 (服务器的提示已显示)
	 */
	public static abstract class LoginCallBack {
		public abstract void onLogin();

		public void onLoginFail() {
		}
	}

	public static boolean checkLogin() {
		return Ioc.get(UserPreference.class).getUserId() > 0;
	}

	/**
	 * 已登录时马上执行 callBack 并返回 true; 否则打开登录页, 登录成功 (事件 loginSuccess) 后再执行, 返回 false
	 */
	public static boolean afterLogin(Activity activity, final LoginCallBack callBack) {
		if (checkLogin()) {
			callBack.onLogin();
			return true;
		}
		final EventBus bus = Ioc.get(EventBus.class);
		// 丢掉以前保留的登录事件, 只等这次登录
		bus.clearEvents(API.Event.loginSuccess);
		bus.registerListener(API.Event.loginSuccess, "UserApi.afterLogin", new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				bus.unregisterListener(API.Event.loginSuccess, "UserApi.afterLogin");
				callBack.onLogin();
				return super.doInUI(event);
			}
		});
		activity.startActivity(new Intent(activity, LoginActivity.class));
		return false;
	}

	/**
	 * 账号密码登录
	 */
	public void login(String name, final String pswd, String accountType, final LoginCallBack callBack) {
		Net net = Net.url(API.User.login);
		net.param("account", name);
		net.param("password", pswd);
		net.param("account_type", accountType);
		net.post(loginTask(pswd, callBack));
	}

	/**
	 * 手机号加短信验证码登录
	 */
	public void loginByPhone(String phone, String code, String accountType, LoginCallBack callBack) {
		Net net = Net.url(API.User.phone_login);
		net.param("phone", phone);
		net.param("code", code);
		net.param("account_type", accountType);
		net.post(loginTask(null, callBack));
	}

	/**
	 * 账号密码登录, 同时把手机号 (已验证的短信验证码) 绑定到这个账号
	 */
	public void loginAndBindPhone(String name, String password, String phone, String code, String accountType, LoginCallBack callBack) {
		Net net = Net.url(API.User.login);
		net.param("account", name);
		net.param("password", password);
		net.param("phone", phone);
		net.param("code", code);
		net.param("account_type", accountType);
		net.post(loginTask(password, callBack));
	}

	/**
	 * 注册并登录; sex: 1 男, 2 女
	 */
	public void register(String type, String name, String heardUrl, String openid, String accessToken, String phone, String code, int sex, String security_code, String password, String accountType, LoginCallBack callBack) {
		Net net = Net.url(API.User.register);
		net.param("type", type);
		net.param("name", name);
		net.param("head", heardUrl);
		net.param("openid", openid);
		net.param("access_token", accessToken);
		net.param("phone", phone);
		net.param("code", code);
		net.param("sex", sex);
		net.param("security_code", security_code);
		net.param("password", password);
		net.param("account_type", accountType);
		net.post(loginTask(password, callBack));
	}

	private Task<Result> loginTask(final String pswd, final LoginCallBack callBack) {
		return new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					loginSuccess(result);
					if (pswd != null) {
						UserPreference preference = Ioc.get(UserPreference.class);
						preference.pswd = pswd;
						preference.commit();
					}
					callBack.onLogin();
				} else {
					if (!TextUtils.isEmpty(result.msg())) {
						Ioc.get(IDialog.class).showToastShort(context, result.msg());
					}
					callBack.onLoginFail();
				}
			}

			@Override
			public void onError() {
				callBack.onLoginFail();
			}
		};
	}

	/**
	 * 把登录结果的 data 存为当前用户; data 里没有 user_id 的结果不改动
	 */
	public void loginSuccess(Result result) {
		JSONObject data = result.getData();
		if (data == null || !data.containsKey("user_id")) {
			return;
		}
		UserPreference preference = Ioc.get(UserPreference.class);
		preference.clear();
		preference.userId = data.getIntValue("user_id");
		preference.name = data.getString("name");
		preference.phone = data.getString("phone");
		preference.head = data.getString("head");
		preference.hasBindQQ = data.getBooleanValue("has_bind_qq");
		preference.hasBindWX = data.getBooleanValue("has_bind_wx");
		preference.qqname = data.getString("qqname");
		preference.wxname = data.getString("wxname");
		preference.isMerchant = data.getBooleanValue("is_merchant");
		preference.isManage = data.getBooleanValue("is_manage");
		preference.commit();
	}

	public void bindQQ(String openid, String accessToken, Task task) {
		Net net = Net.url(API.User.bindQQ);
		net.param("openid", openid);
		net.param("access_token", accessToken);
		net.post(task);
	}

	public void bindWx(String openid, String accessToken, Task task) {
		Net net = Net.url(API.User.bindWx);
		net.param("openid", openid);
		net.param("access_token", accessToken);
		net.post(task);
	}

	/**
	 * 退出登录: 清空本地的用户信息
	 */
	public void logout() {
		UserPreference preference = Ioc.get(UserPreference.class);
		preference.clear();
		preference.commit();
	}
}
