/*
 * Screen for binding a phone number with a verification code. onCreate reads the country list from
 * SiteConfig and fills the country and region labels. codeGet requests a code and, on success,
 * starts a countdown that keeps isCodeGetting true until it ends. onLogin sends phone and code
 * through UserApi. While the screen is resumed, a "pic_captcha_success" event re-runs codeGet;
 * onStop removes that listener.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("phoneBind")
public class PhoneBindActivity extends MagBaseActivity{

	public  final  static  String type_account ="account";
	public  final  static  String type_qq="qq";
	public  final  static  String type_wx="wx";
	/**
	 * Request code sent by choiceCountry and matched in onActivityResult.
	 */
	private final  static  int country_choice=8;

	@Inject
	EventBus bus;
	@Extra
	String key;
	@Extra
	String value;
	@Extra
	String type;

	@BindView(R.id.phone_clear)
	@ClickAlpha
	ImageView phoneClearV;

	@BindView(R.id.code_clear)
	@ClickAlpha
	ImageView codeClearV;

	@BindView(R.id.layout)
	View layoutV;

	@BindView(R.id.phone)
	EditText phoneV;


	@BindView(R.id.country)
	TextView countryV;

	@BindView(R.id.region)
	TextView regionV;

	@BindView(R.id.code)
	EditText codeV;

	@BindView(R.id.login)
	@ClickAlpha
	RelativeLayout loginV;

	@BindView(R.id.login_icon)
	ImageView loginIcon;

	@BindView(R.id.login_text)
	TextView loginText;

	@BindView(R.id.code_get)
	@ClickAlpha
	TextView codeGetV;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone_bind_activity);
		setTitle("绑定手机号");
		// Must exist before onLogin, which checks isLoading first.
		loadingIcon = new LoadingIcon(loginIcon);
		// Initial call with both fields empty hides both clear buttons and dims the login text to
		// 0.6.
		onTextChanged();
		SiteConfig siteConfig = Ioc.get(SiteConfig.class);
		country=JSON.parseArray(siteConfig.countryCode);
		// A null list, or a list of one entry, hides the country row; a single entry still fills
		// the labels below.
		if (country==null ||country.size()<=1){
			layoutV.setVisibility(View.GONE);
		}
		if(country !=null && !country.isEmpty()){
			countryV.setText(country.getJSONObject(0).getString("country").toString());
			regionV.setText(country.getJSONObject(0).getString("code").toString());
		}
		// Drops pic_captcha_success events the bus already holds before onResume registers the
		// listener that calls codeGet.
		bus.clearEvents("pic_captcha_success");
	}

	@OnClick(R.id.choice_country)
	public void choiceCountry() {
		Intent it = new Intent();
		it.setClass(this, CountryChoiceActivity.class);
		startActivityForResult(it,country_choice);
	}

	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// A non-OK result, such as a cancelled chooser, leaves the labels as they were.
		if (resultCode==RESULT_OK) {
			if (requestCode==country_choice) {
				String country=data.getStringExtra("country");
				String region = data.getStringExtra("region");
				countryV.setText(country);
				regionV.setText(region);
			}
		}
	}
	@OnClick(R.id.login)
	public void onLogin(View view){
		// Blocks a second login request while one is in flight.
		if(loadingIcon.isLoading()){
			return;
		}

		String phone = phoneV.getText().toString();
		if(TextUtils.isEmpty(phone)){
			showToast("请输入手机号");
			return;
		}
		String code = codeV.getText().toString();
		if(TextUtils.isEmpty(code)){
			showToast("请输入验证码");
			return;
		}
		loadingIcon.loading();
		final UserApi userApi = new UserApi(getActivity());
		// On failure the spinner stops and the screen stays open for another try; on success the
		// screen finishes.
		userApi.loginByPhone(phone, code,"", new UserApi.LoginCallBack() {
			@Override
			public void onLoginFail() {
				super.onLoginFail();
				loadingIcon.stopLoading();
			}

			@Override
			public void onLogin() {
				loadingIcon.stopLoading();
				finish();
			}
		});

	}

	LoadingIcon loadingIcon;
	JSONArray country;
	/**
	 * True from a successful code request until the countdown's final UI update; while true,
	 * codeGet returns at once.
	 */
	boolean isCodeGetting = false;
	@OnClick(R.id.code_get)
	public void codeGet() {
		if (isCodeGetting) {
			return ;
		}
		String region="";
		// Region choice: with more than one entry, the user's region label is used; with exactly
		// one, the config's code is used; with a null or empty list, region stays "" and is sent
		// as is.
		if(country!=null&&!country.isEmpty()){
			if (country.size() > 1){
				region = regionV.getText().toString();
				if(TextUtils.isEmpty(region)){
					showToast("请输入区号");
					return;
				}
			}else {
				region = country.getJSONObject(0).getString("code").toString();
				if (TextUtils.isEmpty(region)){
					showToast("请检查后台配置");
					return;
				}
			}
		}
		String phoneStr=phoneV.getText().toString();
		if(TextUtils.isEmpty(phoneStr)){
			showToast("请输入手机号");
			return;
		}
		Net net = Net.url("https://m.site.example/mag/user/v1/user/phoneLoginCode");
		net.param("country_code", region);
		net.param("phone",phoneV.getText().toString());
		net.post(new Task<Result>() {
			@Override
			public void onError() {
				super.onError();
				isCodeGetting = false;
			}

			@Override
			public void onResult(Result result) {
				// A failed result leaves isCodeGetting false, so the user can request again at
				// once.
				if (result.success()) {
					codeTime();
					isCodeGetting = true;
				}
			}
		});

	}

	// 60-second countdown shown on the code button
	public void codeTime() {
		ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {

			@Override
			public void doInBackground() {
				super.doInBackground();
				// Posts 60, 59, ... 1 with what=1, one per second; for example, i=0 shows
				// "60s后重新获取" and i=59 shows "1s后重新获取". An interrupted sleep is ignored and the
				// loop continues.
				for (int i = 0; i < 60; i++) {
					transfer(60-i,1);
					try {
						Thread.sleep(1000);
					} catch (Exception ex) {

					}
				}
			}

			// A what of 1 renders the remaining seconds; any other value ends the countdown state.
			@Override
			public void doInUI(Object p, Integer what) {
				super.doInUI(p, what);
				if(what == 1){
					codeGetV.setText(p + "s后重新获取");
				}else {
					// 倒计时结束才能再要验证码
					isCodeGetting = false;
					codeGetV.setText("获取验证码");
				}
			}
		});
	}

	@OnTextChanged({R.id.phone,R.id.code})
	public void onTextChanged(){
		// 有内容时才显示清除按钮
		phoneClearV.setVisibility(TextUtils.isEmpty(phoneV
				.getText().toString()) ? View.GONE : View.VISIBLE);
		codeClearV.setVisibility(TextUtils.isEmpty(codeV
				.getText().toString()) ? View.GONE : View.VISIBLE);

		// Builds a two-character flag, and only "11" (both fields non-empty) gives full alpha; for
		// example, phone filled and code empty gives "10" and alpha 0.6. The button stays
		// clickable, so onLogin re-checks both fields.
		String phoneInput = !TextUtils.isEmpty(phoneV.getText().toString()) ? "1" : "0";
		String codeInput = !TextUtils.isEmpty(codeV.getText().toString()) ? "1" : "0";
		ViewHelper.setAlpha(loginText, "11".equals(phoneInput + codeInput) ? 1.0f : 0.6f);
	}

	@OnClick({R.id.phone_clear,R.id.code_clear})
	public void onClear(View v){
		// Relies on the layout placing the EditText at child index 1 of the clear button's parent;
		// a different layout breaks the cast. Clearing the text triggers onTextChanged, which
		// hides the button.
		ViewGroup parent = (ViewGroup) v.getParent();
		EditText editText = (EditText) parent.getChildAt(1);
		editText.setText("");
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// Registered under the class's simple name, the same tag onStop uses to unregister.
		bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener(){

			@Override
			public boolean doInUI(Event event) {
				codeGet();
				return super.doInUI(event);
			}
			
		});
	}
	
	@Override
	protected void onStop(){
		super.onStop();
		bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
	}

}
