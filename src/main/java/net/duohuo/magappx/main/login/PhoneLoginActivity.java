/*
 * Logs a user in with a phone number and an SMS verification code. onCreate reads the site's
 * country-code list to preset or hide the country picker; codeGet posts the phone and area code to
 * request a code and, on success, codeTime runs a 60-second countdown on the send button; onLogin
 * checks both inputs and hands them to UserApi. isCodeGetting is shared by codeGet, its network
 * callback and the countdown to hold back new requests while a countdown runs. A
 * "pic_captcha_success" bus event, listened for from onResume to onStop, triggers codeGet again.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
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
import net.duohuo.magappx.main.IndexTabActivity;

public class PhoneLoginActivity extends MagBaseActivity {

    @Inject
    EventBus bus;

    /**
     * Passed unchanged to UserApi.loginByPhone; filled by the proxy's inject from the intent.
     */
    @Extra
    String accountType;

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

    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.layout)
    View layoutV;
    /**
     * Spinner on loginIcon; its loading state also serves as the guard against resubmitting login.
     */
    LoadingIcon loadingIcon;
    /**
     * True from a successful code request until the countdown's final reset; codeGet sends nothing
     * while it is set.
     */
    boolean isCodeGetting = false;
    /**
     * Site config list parsed in onCreate; each entry is read for its "country" and "code" keys.
     */
    JSONArray country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_by_phone_activity);
        setTitle(getResources().getString(R.string.sms_login));
        // Wraps loginIcon, so it is created only after the layout has been set.
        loadingIcon = new LoadingIcon(loginIcon);
        // Brings the clear icons and login text alpha in line with the still-empty inputs before
        // any typing happens.
        onTextChanged();

        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        country = JSON.parseArray(siteConfig.countryCode);
        // The picker row shows only when there are at least two choices; a null list, an empty one
        // or a single entry hides it.
        if(country==null||country.size() <=1){
            layoutV.setVisibility(View.GONE);
        }
        // Example: a one-entry list hides the row yet still fills country and region from entry 0,
        // while an empty list leaves both labels as laid out.
        if(country!=null&&!country.isEmpty()){
            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());
        }

        // Clears "pic_captcha_success" events on the bus before onResume registers the listener
        // that reacts to them.
        bus.clearEvents("pic_captcha_success");
    }

    /**
     * Request code that links choiceCountry to its branch in onActivityResult.
     */
    private static final int country_choice=5;
    @OnClick(R.id.choice_country)
    public void choiceCountry(){
        Intent it = new Intent();
        it.setClass(this, CountryChoiceActivity.class);
        startActivityForResult(it,country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the previous country and region labels stay.
        if(resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case country_choice:
                    // This local shadows the country field: only the two labels change, and the
                    // parsed config list stays as it was.
                    String country=data.getStringExtra("country");
                    String region=data.getStringExtra("region");
                    countryV.setText(country);
                    regionV.setText(region);
                    break;
            }
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View view) {
        // Ignores taps while a login request is still running.
        if (loadingIcon.isLoading()) {
            return;
        }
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
        loadingIcon.loading();
        UserApi userApi = new UserApi(getActivity());
        // accountType is forwarded as received, which may be null.
        userApi.loginByPhone(phone, code, accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                // On success it fires "loginSuccess", pops the activity stack back to
                // IndexTabActivity and closes this screen.
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                finish();
            }

            @Override
            public void onLoginFail() {
                super.onLoginFail();
                // Stopping the spinner lets onLogin accept taps again after a failure.
                loadingIcon.stopLoading();
            }
        });
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        // The area code depends on the config list: a null or empty list sends an empty code, one
        // entry sends its own "code", and more entries send the region the user picked. Example:
        // two entries and an empty region label stop with a toast.
        String area_code="";
        if(country!=null&&!country.isEmpty()){
            if(country.size() >1){
                area_code = regionV.getText().toString();
                if(TextUtils.isEmpty(area_code)){
                    showToast("请输入区号");
                    return;
                }
            }else{
                area_code=country.getJSONObject(0).getString("code").toString();
                if(TextUtils.isEmpty(area_code)){
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        // The flag turns true only in onResult, so it holds back requests during the countdown
        // that follows a successful send.
        if (!isCodeGetting) {
            Net net = Net.url("https://m.site.example/mag/user/v1/user/registerPhoneCode");
            net.param("country_code",area_code);
            net.param("phone", phoneV.getText().toString());
            net.post(new Task<Result>() {
                @Override
                public void onError() {
                    super.onError();
                    // A failed request leaves the button usable again.
                    isCodeGetting = false;
                }

                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        codeTime();
                        isCodeGetting = true;
                        // The flag was just set to true, so this picks light_round.
                        codeGetV.setBackgroundResource(isCodeGetting ? R.drawable.light_round : R.drawable.btn_round_link_n);
                        codeV.requestFocus();
                    }
                }
            });
        }
    }

    /**
     * Counts down on a worker thread and sends each remaining second to the UI through transfer
     * with flag 1.
     */
    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                // i from 0 to 59 gives labels 60 down to 1, roughly one per second.
                for (int i = 0; i < 60; i++) {
                    transfer(60 - i, 1);
                    try {
                        // An interrupted sleep is swallowed and the loop moves on to the next
                        // second.
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void doInUI(Object bean, Integer flag) {
                super.doInUI(bean, flag);
                // Flag 1 is a tick; any other flag resets the button's text and background and
                // clears isCodeGetting so codeGet works again.
                if (flag == 1) {
                    codeGetV.setText(bean + "s后重新获取");
                } else {
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                    codeGetV.setBackgroundResource(isCodeGetting ? R.drawable.light_round : R.drawable.btn_round_link_n);
                }
            }
        });
    }

    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged() {
        // Example: phone "138" with an empty code shows the phone clear icon, hides the code one,
        // and dims the login text to 0.6.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(phoneV.getText().toString()) || TextUtils.isEmpty(codeV.getText().toString()) ? 0.6f : 1f);
    }

    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View view) {
        // Depends on the layout: each clear icon's parent holds its EditText at child index 1.
        // Setting empty text fires the watcher, which then hides the icon.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        EditText inputView = ((EditText) viewGroup.getChildAt(1));
        inputView.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keyed by the simple class name so onStop can remove this same registration; each event
        // reruns codeGet.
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
        // From here until the next onResume, captcha events are not handled by this screen.
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
