/*
 * Login screen offering several routes: account and password, SMS login, QQ or WeChat
 * authorisation, a web-based QQ Connect jump, and device fast login. Every route that logs in
 * directly ends in loginSuccess(), which stores the user, fires "loginSuccess" and closes. Routes
 * that need more steps open RegisterPhoneActivity or PhoneLoginActivity. The bus listener
 * registered in onCreate closes this page when one of those later pages fires the same event. The
 * picture-code row stays hidden until the server answers need_security_code, and its visibility
 * then decides whether the next login sends security_code.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;
import com.ta.utdid2.device.UTDevice;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 登录: 账号密码, 短信, QQ, 微信, QQ互联, 本机免登录.
 * 任一方式登录成功都会发出 loginSuccess, 本页收到后关闭.
 */
@SchemeName("login")
public class LoginActivity extends MagBaseActivity {

	/**
	 * Passed through unchanged to the login request, the register page, SMS login and both binding
	 * paths.
	 */
	@Extra
	String accountType;

	@Inject
	EventBus bus;

	@BindView(R.id.name)
	EditText nameV;
	@BindView(R.id.name_clear)
	@ClickAlpha
	View nameClearV;
	@BindView(R.id.password)
	EditText passwordV;
	@BindView(R.id.password_clear)
	@ClickAlpha
	View passwordClearV;
	@BindView(R.id.password_show_or_hide)
	@ClickAlpha
	TextView passwordShowOrHide;
	@BindView(R.id.login)
	@ClickAlpha
	View loginV;
	@BindView(R.id.login_icon)
	ImageView loginIcon;
	@BindView(R.id.login_text)
	TextView loginText;
	@BindView(R.id.qq_login)
	@ClickAlpha
	View qqLoginV;
	@BindView(R.id.wx_login)
	@ClickAlpha
	View wxLoginV;
	@BindView(R.id.phone_login)
	@ClickAlpha
	View phoneLoginV;
	@BindView(R.id.forget)
	@ClickAlpha
	View forgetV;
	// 图形验证码, 服务器要求时才显示
	@BindView(R.id.code)
	EditText codeV;
	@BindView(R.id.piccode)
	FrescoImageView piccodeV;
	@BindView(R.id.codelayoutline)
	View codelayoutlineV;
	@BindView(R.id.codelayout)
	View codeLayoutV;
	@BindView(R.id.fast_login)
	LinearLayout fastLogin;
	@BindView(R.id.fast_tips)
	TextView fastTipsV;

	/**
	 * Wraps the login icon; onLogin and fastLogin both return early while it is loading.
	 */
	LoadingIcon loadingIcon;

	// 打开了 QQ 互联登录页, 回到本页时查询结果
	boolean qqConnecting = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		setTitle("登录");
		// The register action forwards accountType so registration uses the same account type as
		// this login.
		getNavigator().setActionText("注册", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent(getActivity(), RegisterPhoneActivity.class);
				it.putExtra("accountType", accountType);
				startActivity(it);
			}
		});
		loadingIcon = new LoadingIcon(loginIcon);
		// Called once with both fields empty, so the clear buttons start hidden and the login text
		// starts at 0.6 alpha.
		onTextChanged();

		// 短信登录, 注册, 绑定账号等页面登录成功后都发出 loginSuccess
		bus.clearEvents("loginSuccess");
		// Registered in onCreate and removed only in onDestroy, so it still fires while a child
		// page such as registration is in front, closing this page behind it.
		bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				finish();
				return super.doInUI(event);
			}
		});

		checkFastLogin();
	}

	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy, using the same simple-class-name key it was
		// registered with.
		bus.unregisterListener("loginSuccess", getClass().getSimpleName());
		super.onDestroy();
	}

	@OnTextChanged({R.id.name, R.id.password})
	public void onTextChanged() {
		nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
		passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
		// Dimmed when either field is empty. For example, name filled with password empty gives
		// 0.6, and both filled gives 1.
		ViewHelper.setAlpha(loginText, TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString()) ? 0.6f : 1f);
	}

	/**
	 * 清除按钮的父布局第 1 个子控件是它的输入框
	 */
	@OnClick({R.id.name_clear, R.id.password_clear})
	public void onClear(View v) {
		((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
	}

	/**
	 * 按钮文字就是状态: "显示" 表示密码当前是隐藏的
	 */
	@OnClick(R.id.password_show_or_hide)
	public void setPasswordShowOrHide(View view) {
		TextView showV = (TextView) view;
		if ("显示".equals(showV.getText())) {
			showV.setText("隐藏");
			passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			showV.setText("显示");
			passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// Moves the cursor to the end of the text after the transformation change.
		passwordV.setSelection(passwordV.length());
	}

	@OnClick(R.id.login)
	public void onLogin(View view) {
		if (loadingIcon.isLoading()) {
			return;
		}
		final String name = nameV.getText().toString();
		if (TextUtils.isEmpty(name)) {
			showToast("请输入用户名");
			return;
		}
		final String password = passwordV.getText().toString();
		if (TextUtils.isEmpty(password)) {
			showToast("请输入密码");
			return;
		}
		// The code row is shown only after a need_security_code reply, so a first attempt never
		// asks for or sends security_code.
		boolean needCode = codeLayoutV.getVisibility() == View.VISIBLE;
		if (needCode && TextUtils.isEmpty(codeV.getText().toString())) {
			showToast("请输入验证码");
			return;
		}
		Net net = Net.url(API.User.login);
		net.param("account", name);
		net.param("password", password);
		net.param("account_type", accountType);
		if (needCode) {
			net.param("security_code", codeV.getText().toString());
		}
		net.loading(loadingIcon);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// Passes the typed password so loginSuccess also saves it in UserPreference.
					loginSuccess(result, password);
				} else if ("need_security_code".equals(result.code())) {
					// 服务器要求图形验证码: 显示后再登录
					codeLayoutV.setVisibility(View.VISIBLE);
					codelayoutlineV.setVisibility(View.VISIBLE);
					// The old answer is cleared and a new image loaded, so the next attempt cannot
					// resend a code for a picture no longer shown.
					codeV.setText("");
					refreshCode();
					showToast(result.msg());
				} else if ("1004".equals(result.code())) {
					// 账号没有手机号: 先绑定手机号再登录
					showToast("当前用户不存在手机号请先绑定手机号");
					// Hands the typed account, password and accountType to the phone page so the
					// binding can carry on from this login.
					Intent it = new Intent(getActivity(), RegisterPhoneActivity.class);
					it.putExtra("account", name);
					it.putExtra("password", password);
					it.putExtra("accountType", accountType);
					startActivity(it);
				} else {
					showToast(result.msg());
				}
			}
		});
	}

	/**
	 * 登录成功: 保存用户 (账号密码登录时和 UserApi.login 一样记下密码), 通知各页面, 回到打开登录的页面
	 */
	private void loginSuccess(Result result, String pswd) {
		new UserApi(getActivity()).loginSuccess(result);
		// Social, fast and QQ Connect logins pass null, which leaves any stored password
		// untouched.
		if (pswd != null) {
			UserPreference preference = Ioc.get(UserPreference.class);
			preference.pswd = pswd;
			preference.commit();
		}
		// Fired before finish so other listening pages are notified while this page is still
		// alive.
		bus.fireEvent("loginSuccess");
		finish();
	}

	@OnClick(R.id.qq_login)
	public void onQQLogin(View view) {
		// The "qq" argument becomes both the type and qqWx extras if the user must still register.
		socialLogin(SHARE_MEDIA.QQ, API.User.qqLogin, "qq", "QQ授权失败,请重新授权");
	}

	@OnClick(R.id.wx_login)
	public void onWxLogin(View view) {
		socialLogin(SHARE_MEDIA.WEIXIN, API.User.wxLogin, "wx", "微信授权失败,请重新授权");
	}

	/**
	 * 第三方授权后登录; 没有注册过 (1006) 时去手机号注册, 那里也可以绑定已有账号
	 */
	private void socialLogin(SHARE_MEDIA media, final String url, final String qqWx, final String failTips) {
		UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), media, new UMAuthListener() {
			@Override
			public void onStart(SHARE_MEDIA platform) {
			}

			@Override
			public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
				// A reply with no uid is treated as a failed authorisation; only access_token and
				// openid go to the server.
				if (data == null || TextUtils.isEmpty(data.get("uid"))) {
					showToast(failTips);
					return;
				}
				final String accessToken = data.get("access_token");
				final String openid = data.get("openid");
				Net net = Net.url(url);
				net.param("access_token", accessToken);
				net.param("openid", openid);
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							loginSuccess(result, null);
						} else if ("1006".equals(result.code())) {
							// Hands the token, openid, platform tag and accountType to the phone
							// page so the social account can be bound there.
							Intent it = new Intent(getActivity(), RegisterPhoneActivity.class);
							it.putExtra("type", qqWx);
							it.putExtra("qqWx", qqWx);
							it.putExtra("openid", openid);
							it.putExtra("accessToken", accessToken);
							it.putExtra("accountType", accountType);
							startActivity(it);
						} else {
							showToast(result.msg());
						}
					}
				});
			}

			@Override
			public void onError(SHARE_MEDIA platform, int action, Throwable t) {
				showToast(failTips);
			}

			// A cancel is silent, with no toast.
			@Override
			public void onCancel(SHARE_MEDIA platform, int action) {
			}
		});
	}

	@OnClick(R.id.phone_login)
	public void toPhoneLogin() {
		Intent it = new Intent(this, PhoneLoginActivity.class);
		it.putExtra("accountType", accountType);
		startActivity(it);
	}

	@OnClick(R.id.forget)
	public void toForget(View view) {
		Intent it = new Intent(this, ChangePasswordActivity.class);
		it.putExtra("fromWhere", "forget");
		startActivity(it);
	}

	/**
	 * 刷新图形验证码
	 */
	@OnClick(R.id.piccode)
	public void refreshCode() {
		// The timestamp makes each URL different, so every call loads a new picture instead of one
		// cached under the same URL.
		piccodeV.loadView(API.User.piccode + System.currentTimeMillis(), R.drawable.light_round);
	}

	/**
	 * 本机是否可以免登录; 可以时显示免登录按钮和服务器给的提示
	 */
	private void checkFastLogin() {
		// The device id from UTDevice is appended to the URL. With progress hidden, the check runs
		// silently in the background.
		Net net = Net.url(API.User.fastLoginState + UTDevice.getUtdid(this));
		net.showProgress(false);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// Only a success changes anything. A failure leaves fastLogin as the layout set
				// it, and an empty msg keeps the layout's own tip text.
				if (result.success()) {
					fastLogin.setVisibility(View.VISIBLE);
					if (!TextUtils.isEmpty(result.msg())) {
						fastTipsV.setText(result.msg());
					}
				}
			}
		});
	}

	/**
	 * 本机免登录
	 */
	@OnClick(R.id.fast_login)
	public void fastLogin() {
		if (loadingIcon.isLoading()) {
			return;
		}
		// Uses the same device id as checkFastLogin, so it logs in the device that check reported
		// on.
		Net net = Net.url(API.User.fastLogin + UTDevice.getUtdid(this));
		net.loading(loadingIcon);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					loginSuccess(result, null);
				} else {
					showToast(result.msg());
				}
			}
		});
	}

	/**
	 * QQ互联: 用网页打开授权页, 回到本页时 (onResume) 查询是否已登录
	 */
	@OnClick(R.id.qq_connect_login)
	public void qqConnectLogin(View view) {
		// Set before leaving, so the onResume that follows the return knows to ask the server
		// about the result.
		qqConnecting = true;
		UrlScheme.toUrl(this, API.User.loginByQQConnectJump);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Also reached on the onResume right after onCreate, when the flag is still false and
		// nothing is checked.
		if (!qqConnecting) {
			return;
		}
		// Cleared before posting, so each jump gets exactly one check. A failed check is silent
		// and the user stays on this page.
		qqConnecting = false;
		Net net = Net.url(API.User.loginByQQConnectCheck);
		net.showProgress(false);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					loginSuccess(result, null);
				}
			}
		});
	}
}
