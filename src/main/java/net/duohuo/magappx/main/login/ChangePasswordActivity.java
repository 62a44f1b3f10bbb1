/*
 * Phone-based password change. A code is requested with the phone and an area code. While
 * isCodeGetting is set, a 60-step countdown runs on the code button and blocks repeat requests.
 * The final submit checks all four fields and posts phone, code and password. On success it fires
 * API.Event.change_pwd and closes. The area code comes from SiteConfig.countryCode, or from
 * CountryChoiceActivity when several regions are configured. A pic_captcha_success event, listened
 * for only between onResume and onStop, re-runs the code request.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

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
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 修改密码 (fromWhere=change) 或找回密码 (fromWhere=forget): 手机号收验证码, 再设新密码
 */
@SchemeName("change_pwd")
public class ChangePasswordActivity extends MagBaseActivity {

	/**
	 * Only "forget" changes behaviour, giving the title 找回密码 and the register tip. Any other
	 * value, null included, gives 修改密码 and no tip.
	 */
	@Extra
	String fromWhere;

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
	@BindView(R.id.password)
	EditText passwordV;
	@BindView(R.id.password_clear)
	@ClickAlpha
	ImageView passwordClearV;
	@BindView(R.id.change_password_icon)
	ImageView changePasswordIcon;
	@BindView(R.id.change_password_text)
	TextView changePasswordText;
	@BindView(R.id.change_password)
	@ClickAlpha
	RelativeLayout changePasswordV;
	@BindView(R.id.new_password)
	EditText newPassword;
	@BindView(R.id.new_password_clear)
	@ClickAlpha
	ImageView newPasswordClear;
	@BindView(R.id.password_box)
	LinearLayout passwordBox;
	@BindView(R.id.country)
	TextView countryV;
	@BindView(R.id.region)
	TextView regionV;
	@BindView(R.id.layout)
	View layoutV;
	@BindView(R.id.tips)
	TextView tipsV;
	@BindColor(R.color.text_link)
	int textLink;

	/**
	 * Wraps the submit icon; its isLoading() is what stops a second submit while the first request
	 * is in flight.
	 */
	LoadingIcon loadingIcon;
	JSONArray country;
	/**
	 * True from the moment a code request is sent until that request fails or errors, or until the
	 * countdown task reports a what other than 1. While true, codeGet returns at once.
	 */
	boolean isCodeGetting = false;

	/**
	 * Request code passed to startActivityForResult and matched in onActivityResult.
	 */
	private static final int country_choice = 6;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);
		loadingIcon = new LoadingIcon(changePasswordIcon);
		setTitle("forget".equals(fromWhere) ? "找回密码" : "修改密码");
		// Called once by hand with every field empty, so all clear buttons start hidden and the
		// submit text starts at 0.6 alpha.
		onTextChanged();

		// 只有一个或没有配置地区时隐藏地区选择, 默认显示第一个
		country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
		if (country == null || country.size() <= 1) {
			layoutV.setVisibility(View.GONE);
		}
		// The first entry is written even when the picker is hidden. With exactly one entry,
		// codeGet reads the code from the config, not from regionV.
		if (country != null && !country.isEmpty()) {
			countryV.setText(country.getJSONObject(0).getString("country").toString());
			regionV.setText(country.getJSONObject(0).getString("code").toString());
		}

		// 找回密码时提示没有账号的用户去注册, 链接部分用 textLink 颜色
		if ("forget".equals(fromWhere)) {
			String link = "立即注册";
			SpannableString tips = new SpannableString("还没有账号? " + link);
			// The span covers only the link. The prefix "还没有账号? " is 7 chars and the link is 4, so
			// the span runs from 7 to 11.
			tips.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					startActivity(new Intent(getActivity(), RegisterPhoneActivity.class));
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					ds.setColor(textLink);
				}
			}, tips.length() - link.length(), tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tipsV.setText(tips);
			tipsV.setVisibility(View.VISIBLE);
		}

		// Runs before onResume first registers the pic_captcha_success listener.
		bus.clearEvents("pic_captcha_success");
	}

	@OnTextChanged({R.id.phone, R.id.code, R.id.password, R.id.new_password})
	public void onTextChanged() {
		phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
		codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);
		passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
		newPasswordClear.setVisibility(TextUtils.isEmpty(newPassword.getText().toString()) ? View.GONE : View.VISIBLE);
		// All four fields must be non-empty for full alpha. The alpha is only a hint; the real
		// checks are in onChangePassword.
		boolean filled = !TextUtils.isEmpty(phoneV.getText().toString()) && !TextUtils.isEmpty(codeV.getText().toString())
				&& !TextUtils.isEmpty(passwordV.getText().toString()) && !TextUtils.isEmpty(newPassword.getText().toString());
		ViewHelper.setAlpha(changePasswordText, filled ? 1f : 0.6f);
	}

	/**
	 * 清除按钮的父布局第 1 个子控件是它的输入框
	 */
	@OnClick({R.id.phone_clear, R.id.code_clear, R.id.password_clear, R.id.new_password_clear})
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
		// A cancelled choice or another request code leaves the shown region unchanged.
		if (resultCode == RESULT_OK && requestCode == country_choice) {
			countryV.setText(data.getStringExtra("country"));
			regionV.setText(data.getStringExtra("region"));
		}
	}

	/**
	 * 获取修改密码的短信验证码
	 */
	@OnClick(R.id.code_get)
	public void codeGet() {
		if (isCodeGetting) {
			return;
		}
		// Several configured regions: use regionV, which is either the default first entry or the
		// user's pick. Exactly one region: use its configured code. No config or an empty list:
		// areaCode stays "" and is sent that way.
		String areaCode = "";
		if (country != null && !country.isEmpty()) {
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
		// Set before posting, so taps while the request is pending are ignored.
		isCodeGetting = true;
		Net net = Net.url(API.User.changePasswordPhoneCode);
		net.param("country_code", areaCode);
		net.param("phone", phone);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// On success the flag is left true; the countdown now owns it.
					codeTime();
					codeV.requestFocus();
				} else {
					isCodeGetting = false;
					showToast(result.msg());
				}
			}

			@Override
			public void onError() {
				super.onError();
				// A network error clears the flag so the user can tap again at once.
				isCodeGetting = false;
			}
		});
	}

	/**
	 * 60 秒倒计时, 结束后可重新获取
	 */
	public void codeTime() {
		ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
			@Override
			public void doInBackground() {
				super.doInBackground();
				// Each pass sends 60 - i with what 1 and then sleeps a second. The button
				// therefore shows 60s, 59s and so on down to 1s over about a minute.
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
				// what 1 is a countdown tick. Any other what restores the button text and allows a
				// new request.
				if (what == 1) {
					codeGetV.setText(obj + "s后重新获取");
				} else {
					isCodeGetting = false;
					codeGetV.setText("获取验证码");
				}
			}
		});
	}

	@OnClick(R.id.change_password)
	public void onChangePassword(View view) {
		// net.loading(loadingIcon) below marks the icon loading for the request's duration, which
		// this check relies on.
		if (loadingIcon.isLoading()) {
			return;
		}
		// Checks run in order and the first failure toasts and returns. Example: phone and code
		// filled but the second password empty gives "请再次输入新密码".
		String phone = phoneV.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
			return;
		}
		String code = codeV.getText().toString();
		if (TextUtils.isEmpty(code)) {
			showToast("请输入验证码");
			return;
		}
		String password = passwordV.getText().toString();
		if (TextUtils.isEmpty(password)) {
			showToast("请输入新密码");
			return;
		}
		if (TextUtils.isEmpty(newPassword.getText().toString())) {
			showToast("请再次输入新密码");
			return;
		}
		if (!password.equals(newPassword.getText().toString())) {
			showToast("两次输入的密码不一致");
			return;
		}
		Net net = Net.url(API.User.changePassword);
		net.param("phone", phone);
		net.param("code", code);
		net.param("password", password);
		net.loading(loadingIcon);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					showToast("密码修改成功");
					// 账号安全, 设置, 个人中心收到后关闭
					bus.fireEvent(API.Event.change_pwd);
					finish();
				} else {
					showToast(result.msg());
				}
			}
		});
	}

	/**
	 * 长按提示不弹出复制
	 */
	@OnLongClick(R.id.tips)
	public boolean tipsLongClick(View v) {
		return true;
	}

	/**
	 * 点在提示的链接部分时执行链接, 并消费这次触摸
	 */
	@OnTouch(R.id.tips)
	public boolean tipsTouchEvent(View v, MotionEvent event) {
		TextView textView = (TextView) v;
		Layout layout = textView.getLayout();
		if (layout == null || !(textView.getText() instanceof Spannable)) {
			return false;
		}
		// Converts the touch into layout coordinates by removing the padding and adding the
		// scroll. The character offset under the finger is then used to look up a ClickableSpan at
		// that offset.
		int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
		int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
		int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
		ClickableSpan[] links = ((Spannable) textView.getText()).getSpans(offset, offset, ClickableSpan.class);
		// Touches off the link return false so the TextView handles them normally.
		if (links.length == 0) {
			return false;
		}
		// Returning true on every event over the link, DOWN included, keeps the gesture here. The
		// link runs only once, on UP.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			links[0].onClick(textView);
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 图形验证通过后重新获取短信验证码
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
