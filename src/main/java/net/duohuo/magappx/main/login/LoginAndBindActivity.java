/*
 * Lets a user who arrived with a QQ or WeChat openid and access token link that identity to an
 * existing account. The user first posts an account name and password. On success, the result goes
 * to UserApi.loginSuccess, the openid and token are bound, and then a loginSuccess event fires and
 * activities are popped back to LoginActivity. If the server says a phone is needed, the form
 * switches to a phone and SMS-code step, whose validated result goes through the same bind path.
 * An isCodeGetting flag, shared by the code request, the 60-second countdown and a captcha
 * listener registered in onResume, blocks new code requests while one is pending or the countdown
 * runs.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class LoginAndBindActivity extends MagBaseActivity {

	@BindView(R.id.name) EditText nameV;//输入账号和密码
	@BindView(R.id.password) EditText passwordV;//输入账号和密码
	@BindView(R.id.phone) EditText phoneV;//输入手机号
	@BindView(R.id.code) EditText codeV;//输入验证码

	@BindView(R.id.password_clear) @ClickAlpha View passwordClearV;//输入密码清除按钮
	@BindView(R.id.name_clear) @ClickAlpha View nameClearV;
	@BindView(R.id.phone_clear) @ClickAlpha ImageView phoneClearV;
	@BindView(R.id.code_clear) @ClickAlpha ImageView codeClearV;
	@BindView(R.id.password_show_or_hide) @ClickAlpha TextView passwordShowOrHide;//显示密码或否

	@BindView(R.id.login) @ClickAlpha View loginV;//登录按钮
	@BindView(R.id.login_icon) ImageView loginIcon;
	@BindView(R.id.login_text) TextView loginText;
	LoadingIcon loadingIcon;

	@BindView(R.id.country) TextView countryV;
	@BindView(R.id.region) TextView regionV;
	@BindView(R.id.layout) View layoutV;
	/**
	 * This is the request code for the country picker; onActivityResult only acts on results that
	 * carry it.
	 */
	private final static int country_choice = 9;
	/**
	 * Parsed from SiteConfig.countryCode in onCreate. Each entry is read for its "country" and
	 * "code" keys. The list size decides whether the area code comes from the user's choice or
	 * from the single configured entry.
	 */
	JSONArray country;

	@Inject EventBus bus;
	Handler handler = new Handler();
	/**
	 * Set before a code request is sent. It is cleared on a request error, a failed result, or the
	 * end of the countdown.
	 */
	boolean isCodeGetting = false;


	@Extra String accessToken;
	@Extra String openid;
	/**
	 * Only "qq" picks QQ binding in loginSuccess; this default and any other value bind WeChat.
	 */
	@Extra(def = "qqWx") String qqWx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_wx_bind_account);
		setTitle("绑定已有账号");
		// Runs the text-change refresh once so the clear buttons and the login text alpha match
		// the fields' initial contents before any typing.
		onTextChanged();
		SiteConfig siteConfig = Ioc.get(SiteConfig.class);
		country = JSON.parseArray(siteConfig.countryCode);
		// The region row is hidden when at most one country is configured. The first entry is
		// still shown whenever the list is non-empty.
		if(country == null || country.size() <= 1) {
			layoutV.setVisibility(View.GONE);
		}
		if(country != null && !country.isEmpty()) {
			countryV.setText(country.getJSONObject(0).getString("country").toString());
			regionV.setText(country.getJSONObject(0).getString("code").toString());
		}
		loadingIcon = new LoadingIcon(loginIcon);
		// Puts the caret after any prefilled account name.
		nameV.setSelection(nameV.length());

		bus.clearEvents("pic_captcha_success");
	}


	@OnTextChanged({R.id.name, R.id.password, R.id.phone, R.id.code}) public void onTextChanged(){
		// Phone and code edits also trigger this refresh, but only name and password affect it.
		// The login text drops to 0.6 alpha when either field is empty; for example, name "a" with
		// an empty password gives 0.6.
		nameClearV.setVisibility(!TextUtils.isEmpty(nameV.getText().toString())?View.VISIBLE:View.GONE);
		passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString())?View.GONE:View.VISIBLE);
		ViewHelper.setAlpha(loginText, (TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString()))?0.6f:1f);
	}
	@OnClick(R.id.password_show_or_hide) public void setPasswordShowOrHide(View view){
		TextView showV = (TextView) view;
		// The toggle state is the label text itself. While the label reads "show", a tap reveals
		// the password and switches the label to "hide"; any other label masks it again.
		if("显示".equals(showV.getText())) {
			showV.setText("隐藏");
			passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			showV.setText("显示");
			passwordV .setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// Moves the caret to the end so typing continues after the existing text.
		passwordV.setSelection(passwordV.length());
	}

	@OnClick({R.id.password_clear, R.id.name_clear, R.id.phone_clear, R.id.code_clear})
	public void onClear(View v) {
		// The clear button's parent must have the matching EditText as its second child (index 1).
		// Otherwise the cast fails or the wrong field is emptied.
		EditText edittext = (EditText) ((ViewGroup)v.getParent()).getChildAt(1);
		edittext.setText("");
	}

	/**
	 * 地区选择
	 */
	@OnClick(R.id.choice_country) public void choiceCountry(){
		Intent it = new Intent();
		it.setClass(this, CountryChoiceActivity.class);
		startActivityForResult(it, country_choice);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_OK) {
			if(requestCode == country_choice) {
				// data is only read when resultCode is RESULT_OK. The picker's country and region
				// extras overwrite the labels, and codeGet later reads the region label as the
				// area code.
				String country = data.getStringExtra("country");
				String region = data.getStringExtra("region");
				countryV.setText(country);
				regionV.setText(region);
			}
		}
	}


	@OnClick(R.id.login)
	public void onLogin(View view) {
		// Taps are ignored while loadingIcon reports loading, such as during a bind request
		// started by onLoginBind.
		if(loadingIcon.isLoading()) {
			return;
		}
		final String name = nameV.getText().toString();
		if(TextUtils.isEmpty(name)) {
			showToast("请输入用户名");
			return;
		}
		final String password = passwordV.getText().toString();
		if(TextUtils.isEmpty(password)) {
			showToast("请输入密码");
			return;
		}
		Net net = Net.url("https://m.site.example/mag/user/v1/user/login");
		net.param("account", name);
		net.param("password", password);
		net.post(new Task<Result>(){
			@Override public Object buildResult(Result result) {
				// buildResult rewrites code "1004" to "need_bind_phone" in the result JSON before
				// onResult runs, so onResult matches on that text rather than on the number.
				if("1004".equals(result.code())){
					result.json().put("code", "need_bind_phone");
				}
				return result;
			}

			@Override public void onResult(Result result) {
				String code = result.code();
				if("1006".equals(code)) {
					showToast("用户不存在");
				} else if("need_bind_phone".equals(code)) {
					showToast("当前用户不存在手机号请先绑定手机号");
					// Switches the form to the phone step. The account/password group and the
					// login button are hidden, and the phone/code group and the bind button are
					// shown. Name and password stay in their fields for onLoginBind to send.
					findViewById(R.id.accout_pswd).setVisibility(View.GONE);
					findViewById(R.id.phone_code).setVisibility(View.VISIBLE);
					findViewById(R.id.login).setVisibility(View.GONE);
					findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
				} else if(result.success()) {
					loginSuccess(result);
				}
			}
		});
	}

	/**
	 * This is the shared end of both paths. It hands the result to UserApi.loginSuccess and then
	 * binds the third-party identity. The task fires loginSuccess and pops back to LoginActivity
	 * only when the bind call delivers its result.
	 */
	private void loginSuccess(Result result) {
		Task task = new Task() {
			@Override
			public void onResult(Object result) {
				Ioc.get(EventBus.class).fireEvent("loginSuccess");
				Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
			}
		};
		UserApi userApi = new UserApi(getActivity());
		userApi.loginSuccess(result);
		// Only the exact value "qq" selects QQ; "wx", the default "qqWx" or any other value binds
		// WeChat.
		if(qqWx.equals("qq")) {
			userApi.bindQQ(openid, accessToken, task);
		}else{
			userApi.bindWx(openid, accessToken, task);
		}
	}

	@OnClick(R.id.login_bind)
	public void onLoginBind(View view) {
		if(loadingIcon.isLoading()) {
			return;
		}

		final String phone = phoneV.getText().toString();
		if(TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
			return;
		}

		final String code = codeV.getText().toString();
		if(TextUtils.isEmpty(code)) {
			showToast("请输入验证码");
			return;
		}

		final String name = nameV.getText().toString();
		final String password = passwordV.getText().toString();

		// The icon is started here and also handed to the request, so both login buttons ignore
		// taps while isLoading() is true.
		loadingIcon.loading();
		Net net = Net.url("https://m.site.example/mag/user/v1/user/registerPhoneCodeValidate");
		net.param("phone", phone);
		net.param("code", code);
		net.loading(loadingIcon);
		net.post(new Task<Result>(){
			@Override public void onResult(final Result result) {
				String resultCode = result.code();
				if("1005".equals(resultCode)) {
					showToast("手机号已绑定其他账号");
				} else if(result.success()) {
					UserApi userApi = new UserApi(getActivity());
					// Once the phone code validates, the name, password, phone and code are sent
					// together. The callback then passes the validation result to loginSuccess.
					userApi.loginAndBindPhone(name, password, phone, code, "",
							new UserApi.LoginCallBack() {
								@Override
								public void onLogin() {
									loginSuccess(result);
								}
							});

				} else {
					showToast("登录失败");
				}
			}
		});
	}

	/**
	 * 获取短信验证码
	 */
	@OnClick(R.id.code_get)
	public void codeGet(){
		if(isCodeGetting) {
			return;
		}
		// With several countries, the area code is the region label, set from the first entry or
		// from the picker. With exactly one, it is that entry's code. With no list, "" is sent.
		String areaCode = "";
		if(country != null && !country.isEmpty()){
			if(country.size()> 1) {
				areaCode = regionV.getText().toString();
				if(TextUtils.isEmpty(areaCode)) {
					showToast("请输入区号");
					return;
				}
			}else{
				areaCode = country.getJSONObject(0).getString("code").toString();
				if(TextUtils.isEmpty(areaCode)) {
					showToast("请检查后台配置");
					return;
				}
			}
		}

		String phone = phoneV.getText().toString();
		if(TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
			return;
		}

		// The flag is set before posting, so a second tap or a captcha event arriving mid-request
		// returns at the guard above.
		isCodeGetting = true;
		Net net = Net.url("https://m.site.example/mag/user/v1/user/registerPhoneCode");
		net.param("country_code", areaCode);
		net.param("phone", phoneV.getText().toString());
		net.post(new Task<Result>() {
			@Override public void onError() {
				super.onError();
				isCodeGetting = false;
			}
			@Override
			public void onResult(Result result) {
				if(result.success()) {
					codeTime();
					// The flag stays true on success so that codeGet remains blocked through the
					// countdown; codeTime's UI callback clears it.
					isCodeGetting = true;
				} else {
					isCodeGetting = false;
				}
			}
		});
	}

	@BindView(R.id.code_get) TextView codeGetV;
	public void codeTime(){
		ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()){
			@Override public void doInBackground() {
				super.doInBackground();
				// Sixty one-second steps each post the remaining seconds with what 1, so the label
				// reads 60s, 59s and so on down to 1s.
				for(int i =0;i<60;i++){
					transfer(60 -i , 1);
					try {
						Thread.sleep(1000);
					} catch (Exception e) {
					}
				}
			}
			@Override public void doInUI(Object obj, Integer what) {
				super.doInUI(obj, what);
				if(what == 1) {
					codeGetV.setText(obj+"s后重新获取");
				}else{
					// Any other what value resets the label and clears isCodeGetting, which allows
					// codeGet again.
					isCodeGetting = false;
					codeGetV.setText("获取验证码");
				}
			}

		});
	}


	@Override protected void onResume() {
		super.onResume();
		// The listener is registered on each resume under the class's simple name and removed in
		// onStop with the same key. A captcha success retries codeGet, which the flag still
		// guards.
		bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
			@Override public boolean doInUI(Event event) {
				codeGet();
				return super.doInUI(event);
			}
		});
	}

	@Override protected void onStop() {
		super.onStop();
		bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
	}


}
