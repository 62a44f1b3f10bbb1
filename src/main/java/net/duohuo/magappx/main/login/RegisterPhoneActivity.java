/*
 * Takes a phone number and SMS code, has the server validate them, then either binds the phone to
 * an existing account and logs in, or hands the collected data to RegisterActivity. codeGet sends
 * the SMS request with an area code taken from site config or the country picker, adding a picture
 * captcha once the server answers need_security_code, and codeTime then counts down; both share
 * isCodeGetting to block repeat requests. onLogin does the validation and routes to bindPhone or
 * RegisterActivity. Between onResume and onStop, a pic_captcha_success event on the bus re-runs
 * codeGet.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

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
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 手机号注册第一步: 验证手机号后去填写基本资料 (RegisterActivity).
 * qqWx 有值时是 QQ/微信 首次登录的注册, 可改为绑定已有账号;
 * account 有值时是该账号缺手机号, 验证后绑定手机号并登录.
 */
@SchemeName("registerPhone")
public class RegisterPhoneActivity extends MagBaseActivity {

	/**
	 * Extras from the launching Intent. type, name and heardUrl are only forwarded to
	 * RegisterActivity, and openid and accessToken go to RegisterActivity and
	 * LoginAndBindActivity. account and password feed bindPhone, and accountType goes to
	 * RegisterActivity, bindPhone and PhoneLoginActivity.
	 */
	@Extra
	String type;
	@Extra
	String qqWx;
	@Extra
	String openid;
	@Extra
	String accessToken;
	@Extra
	String account;
	@Extra
	String password;
	@Extra
	String accountType;
	@Extra
	String name;
	@Extra
	String heardUrl;

	@Inject
	EventBus bus;

	@BindView(R.id.phone)
	EditText phoneV;
	@BindView(R.id.phone_clear)
	@ClickAlpha
	ImageView phoneClearV;
	@BindView(R.id.code)
	EditText codeV;
	@BindView(R.id.code_clear)
	@ClickAlpha
	ImageView codeClearV;
	@BindView(R.id.code_get)
	@ClickAlpha
	TextView codeGetV;
	@BindView(R.id.login_icon)
	ImageView loginIcon;
	@BindView(R.id.login_text)
	TextView loginText;
	@BindView(R.id.login)
	@ClickAlpha
	RelativeLayout loginV;
	// 图形验证码, 服务器要求时才显示
	@BindView(R.id.pcode)
	EditText pcodeV;
	@BindView(R.id.piccode)
	FrescoImageView piccodeV;
	@BindView(R.id.codelayoutline)
	View codelayoutlineV;
	@BindView(R.id.codelayout)
	View codeLayoutV;
	@BindView(R.id.choice_country)
	View choiceCountryV;
	@BindView(R.id.layout)
	View layoutV;
	@BindView(R.id.country)
	TextView countryV;
	@BindView(R.id.region)
	TextView regionV;
	@BindView(R.id.register_text_line)
	LinearLayout registerTextLine;
	@BindView(R.id.bind_text_line)
	LinearLayout bindTextLine;

	/**
	 * Drives the spinner on loginIcon. net.loading ties it to the validate request, bindPhone
	 * starts and stops it by hand, and onLogin reads isLoading to ignore repeat taps.
	 */
	LoadingIcon loadingIcon;
	/**
	 * Parsed from SiteConfig.countryCode in onCreate and may be null. Its size decides whether
	 * codeGet takes the area code from the picker labels or from the single configured entry.
	 */
	JSONArray country;
	/**
	 * Set when an SMS request is sent. A failed or errored request clears it, but on success it
	 * stays set until codeTime's UI callback resets it, so taps on code_get are ignored meanwhile.
	 */
	boolean isCodeGetting = false;

	/**
	 * Request code for CountryChoiceActivity, matched in onActivityResult.
	 */
	private static final int country_choice = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_phone);
		loadingIcon = new LoadingIcon(loginIcon);
		// There are three modes. If account is set, the page binds a phone and both hint lines are
		// hidden. Otherwise, if qqWx is set, it is a third-party signup that shows the bind line.
		// With neither, it is a plain signup that keeps the layout's defaults.
		if (!TextUtils.isEmpty(account)) {
			setTitle("绑定手机号");
			loginText.setText("绑定并登录");
			registerTextLine.setVisibility(View.GONE);
			bindTextLine.setVisibility(View.GONE);
		} else {
			setTitle("手机号注册");
			if (!TextUtils.isEmpty(qqWx)) {
				registerTextLine.setVisibility(View.GONE);
				bindTextLine.setVisibility(View.VISIBLE);
			}
		}
		// Called once by hand so the clear buttons and button alpha match the empty fields before
		// any typing.
		onTextChanged();

		// 只有一个或没有配置地区时隐藏地区选择, 默认显示第一个
		country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
		// With a single configured entry the picker is hidden, and codeGet uses that entry's code.
		// With two or more entries the picker stays visible and starts on the first.
		if (country == null || country.size() <= 1) {
			layoutV.setVisibility(View.GONE);
		}
		if (country != null && !country.isEmpty()) {
			countryV.setText(country.getJSONObject(0).getString("country").toString());
			regionV.setText(country.getJSONObject(0).getString("code").toString());
		}

		// Drops any pic_captcha_success event left over from earlier, so the listener registered
		// in onResume does not fire codeGet at once.
		bus.clearEvents("pic_captcha_success");
	}

	@OnTextChanged({R.id.phone, R.id.code})
	public void onTextChanged() {
		phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
		codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);
		// The button text dims while either field is empty. For example, a typed phone with a
		// blank code gives 0.6, and both filled gives 1.
		ViewHelper.setAlpha(loginText, TextUtils.isEmpty(phoneV.getText().toString()) || TextUtils.isEmpty(codeV.getText().toString()) ? 0.6f : 1f);
	}

	/**
	 * 清除按钮的父布局第 1 个子控件是它的输入框
	 */
	@OnClick({R.id.phone_clear, R.id.code_clear})
	public void onClear(View v) {
		((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
	}

	@OnClick(R.id.choice_country)
	public void choiceCountry() {
		Intent it = new Intent();
		it.setClass(this, CountryChoiceActivity.class);
		startActivityForResult(it, country_choice);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply from the country picker updates the labels. regionV's text is
		// what codeGet sends as country_code when several regions are configured.
		if (resultCode == RESULT_OK && requestCode == country_choice) {
			countryV.setText(data.getStringExtra("country"));
			regionV.setText(data.getStringExtra("region"));
		}
	}

	/**
	 * 刷新图形验证码
	 */
	@OnClick(R.id.piccode)
	public void refreshCode() {
		// Appending the current time gives each load a new URL, so a fresh picture is fetched
		// rather than the earlier one reused.
		piccodeV.loadView(API.User.piccode + System.currentTimeMillis(), R.drawable.light_round);
	}

	/**
	 * 获取短信验证码; 服务器要求图形验证码 (need_security_code) 时显示它, 填好后再获取
	 */
	@OnClick(R.id.code_get)
	public void codeGet() {
		// Stops a second request while one is in flight or the countdown runs.
		if (isCodeGetting) {
			return;
		}
		// areaCode stays empty and is still sent when no region list is configured.
		String areaCode = "";
		if (country != null && !country.isEmpty()) {
			// With several regions the user's choice in regionV is used. With exactly one, its
			// configured code is used, and an empty value there means a bad site config.
			if (country.size() > 1) {
				areaCode = regionV.getText().toString();
				if (TextUtils.isEmpty(areaCode)) {
					showToast("请输入区号");
					return;
				}
			} else {
				areaCode = country.getJSONObject(0).getString("code").toString();
				if (TextUtils.isEmpty(areaCode)) {
					showToast("请检查后台配置");
					return;
				}
			}
		}
		String phone = phoneV.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
			return;
		}
		isCodeGetting = true;
		Net net = Net.url(API.User.registerPhoneCode);
		net.param("country_code", areaCode);
		net.param("phone", phone);
		// The captcha answer is sent only after a need_security_code reply has revealed the
		// captcha row.
		if (codeLayoutV.getVisibility() == View.VISIBLE) {
			net.param("security_code", pcodeV.getText().toString());
		}
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// On success isCodeGetting is left true while the countdown starts.
				if (result.success()) {
					codeTime();
					codeV.requestFocus();
					return;
				}
				isCodeGetting = false;
				// Every failure toasts the server's message. need_security_code also reveals and
				// reloads the captcha so the next tap can include it.
				if ("need_security_code".equals(result.code())) {
					codeLayoutV.setVisibility(View.VISIBLE);
					codelayoutlineV.setVisibility(View.VISIBLE);
					refreshCode();
					pcodeV.requestFocus();
				}
				showToast(result.msg());
			}

			@Override
			public void onError() {
				super.onError();
				// Network errors also release the guard so the user can retry.
				isCodeGetting = false;
			}
		});
	}

	/**
	 * 60 秒倒计时, 结束后可重新获取
	 */
	public void codeTime() {
		// The background loop posts 60, 59 … 1 to the UI with what = 1, one per second. For
		// example, i = 0 shows 60s and i = 59 shows 1s.
		ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
			@Override
			public void doInBackground() {
				super.doInBackground();
				for (int i = 0; i < 60; i++) {
					transfer(60 - i, 1);
					try {
						Thread.sleep(1000);
					} catch (Exception e) {
					}
				}
			}

			@Override
			public void doInUI(Object obj, Integer what) {
				super.doInUI(obj, what);
				// Any what other than 1 ends the countdown: the guard is cleared and the button
				// text restored.
				if (what == 1) {
					codeGetV.setText(obj + "s后重新获取");
				} else {
					isCodeGetting = false;
					codeGetV.setText("获取验证码");
				}
			}
		});
	}

	/**
	 * 下一步: 验证手机号和验证码
	 */
	@OnClick(R.id.login)
	public void onLogin(View view) {
		// A running validate or bind request blocks repeated taps.
		if (loadingIcon.isLoading()) {
			return;
		}
		final String phone = phoneV.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
			return;
		}
		final String code = codeV.getText().toString();
		if (TextUtils.isEmpty(code)) {
			showToast("请输入验证码");
			return;
		}
		Net net = Net.url(API.User.registerPhoneCodeValidate);
		net.param("phone", phone);
		net.param("code", code);
		net.loading(loadingIcon);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// 1005 is checked before success(), so that code always gets the fixed
				// already-bound message.
				if ("1005".equals(result.code())) {
					showToast("手机号已绑定其他账号");
				} else if (!result.success()) {
					showToast(result.msg());
				} else if (!TextUtils.isEmpty(account)) {
					bindPhone(phone, code);
				} else {
					Intent it = new Intent(getActivity(), RegisterActivity.class);
					it.putExtra("type", type);
					it.putExtra("name", name);
					it.putExtra("heardUrl", heardUrl);
					it.putExtra("openid", openid);
					it.putExtra("accessToken", accessToken);
					it.putExtra("phone", phone);
					it.putExtra("code", code);
					// This is the captcha field's text, which stays empty unless the captcha row
					// was shown and filled.
					it.putExtra("security_code", pcodeV.getText().toString());
					it.putExtra("accountType", accountType);
					startActivity(it);
				}
			}
		});
	}

	/**
	 * 缺手机号的账号: 绑定手机号并登录; 登录页收到 loginSuccess 后关闭
	 */
	private void bindPhone(String phone, String code) {
		// Loading is started by hand here because this request goes through UserApi, not a Net
		// call tied to loadingIcon. Both callbacks stop it.
		loadingIcon.loading();
		new UserApi(getActivity()).loginAndBindPhone(account, password, phone, code, accountType, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				loadingIcon.stopLoading();
				// By the time onLogin runs, UserApi has already stored the user in UserPreference.
				Ioc.get(EventBus.class).fireEvent("loginSuccess");
				finish();
			}

			@Override
			public void onLoginFail() {
				super.onLoginFail();
				loadingIcon.stopLoading();
			}
		});
	}

	@OnClick({R.id.to_apply, R.id.phone_login})
	public void onClick(View v) {
		if (v.getId() == R.id.to_apply) {
			// 第三方账号绑定已有账号
			Intent it = new Intent(this, LoginAndBindActivity.class);
			it.putExtra("accessToken", accessToken);
			it.putExtra("openid", openid);
			it.putExtra("qqWx", qqWx);
			startActivity(it);
		} else {
			// phone_login switches to SMS login and keeps the account type.
			Intent it = new Intent(this, PhoneLoginActivity.class);
			it.putExtra("accountType", accountType);
			startActivity(it);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered on each resume under the class's simple name and removed in onStop with the
		// same key.
		bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				codeGet();
				return super.doInUI(event);
			}
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
		bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
	}
}
