/*
 * Lets the user bind a new phone number by entering a phone number and a verification code
 * requested from the server, then submitting both to the bindPhone endpoint. The list of dialling
 * regions comes from the site config's countryCode JSON. With more than one entry, the region row
 * is shown and CountryChoiceActivity can change it; otherwise the single entry's code is used
 * without asking. codeGet sends the code request and starts a 60-step countdown on a worker thread
 * that relabels the button, and isCodeGetting blocks new requests until the countdown ends.
 * onResume registers a pic_captcha_success listener that re-runs codeGet, and onStop removes it.
 */
package net.duohuo.magappx.main.user;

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
import net.duohuo.magappx.common.util.FormUtil;
import net.duohuo.magappx.main.login.CountryChoiceActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("phoneToBind")
public class ChangePhoneActivity extends MagBaseActivity {


    @BindView(R.id.phone)
    EditText phoneV;

    @BindView(R.id.phone_clear)
    ImageView phoneClearV;

    /**
     * When this extra is non-empty, onCreate switches the title and button text to the binding
     * wording. onChangePhone reads the intent's code extra directly rather than this field.
     */
    @Extra
    String code;
    @BindView(R.id.code)
    EditText codeV;

    @BindView(R.id.code_clear)
    ImageView codeClearV;

    @BindView(R.id.code_get)
    TextView codeGetV;
    @BindView(R.id.change_phone_icon)
    ImageView changePhoneIcon;
    @BindView(R.id.change_phone_text)
    TextView changePhoneText;
    @BindView(R.id.change_phone)
    RelativeLayout changePhone;
    /**
     * Wraps the submit button's icon. onChangePhone hands it to the bind request and returns early
     * while it reports loading, so repeated taps do not send a second request.
     */
    LoadingIcon loadingIcon;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.layout)
    View layoutV;

    /**
     * Request code matched in onActivityResult to pick up the region chosen in
     * CountryChoiceActivity.
     */
    private static final int country_choice = 7;
    @Inject
    EventBus bus;

    /**
     * Region list parsed from SiteConfig.countryCode, with each entry read for its country and
     * code keys. It may be null, which codeGet treats as having no region.
     */
    JSONArray country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        loadingIcon = new LoadingIcon(changePhoneIcon);

        setTitle("更换手机号");
        // The default title set just above is replaced only when a code extra was supplied.
        if (!TextUtils.isEmpty(code)) {
            setTitle("绑定手机");
            changePhoneText.setText("绑定");
        }

        // Sets the clear buttons and submit alpha for the initially empty fields, since the text
        // watchers only fire on later edits.
        onTextChanged();
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        country = JSON.parseArray(siteConfig.countryCode);
        // With zero or one region there is nothing to choose, so the region row is hidden. A
        // two-entry list, for example, keeps it visible.
        if(country == null || country.size()<=1) {
            layoutV.setVisibility(View.GONE);
        }
        // The first entry is the default selection shown in the region row, including when that
        // row is hidden.
        if(country != null && !country.isEmpty()) {
            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());
        }

        // Clears pic_captcha_success events on the bus before onResume registers its own listener
        // for that name.
        bus.clearEvents("pic_captcha_success");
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
        // Only a confirmed pick from the country chooser replaces the shown region. Any other
        // result leaves the previous values.
        if (resultCode == RESULT_OK && requestCode == country_choice) {
            String country = data.getStringExtra("country");
            String region = data.getStringExtra("region");
            countryV.setText(country);
            regionV.setText(region);
        }
    }

    @OnClick(R.id.change_phone)
    public void onChangePhone(View view) {
        if (loadingIcon.isLoading()) {
            return;
        }
        final String phone = phoneV.getText().toString();
        // Phone is checked before code, so only the first missing value gets a toast.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        Net net = Net.url("https://m.site.example/mag/user/v1/User/bindPhone");
        net.param("phone", phone);
        net.param("code", code);
        net.loading(loadingIcon);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result returns without finishing, leaving the entered values on screen
                // for another try.
                if (!result.success()) {
                    return;
                }
                // The phone is stored before commit, and the result intent is set before finish so
                // the opening screen can receive it.
                UserPreference userPreference = Ioc.get(UserPreference.class);
                userPreference.setPhone(phone);
                // callers that opened this screen with code "1004" get the new phone back
                if ("1004".equals(getIntent().getStringExtra("code"))) {
                    Intent it = new Intent();
                    it.putExtra("phone", phone);
                    getActivity().setResult(RESULT_OK, it);
                }
                userPreference.commit();
                showToast("绑定手机号成功");
                finish();
            }
        });
    }

    @OnClick(R.id.code_get)
    public void codeGet() {

        // With several configured regions the visible choice is sent, and with one the config
        // value is used directly. With a null or empty list the request goes out with an empty
        // code.
        String region = "";
        if(country != null && !country.isEmpty()) {
            if (country.size()>1) {
                region = regionV.getText().toString();
                if (TextUtils.isEmpty(region)) {
                    showToast("请输入区号");
                    return;
                }
            }else {
                region = country.getJSONObject(0).getString("code").toString();
                if (TextUtils.isEmpty(region)) {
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
        // Checked after validation, so a missing-input toast still appears during a countdown.
        if (isCodeGetting) {
            return;
        }
        Net net = Net.url("https://m.site.example/mag/user/v1/User/bindPhoneCode");
        // Here the code parameter carries the region code, not a verification code.
        net.param("code", region);
        net.param("phone", phoneV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                codeTime();
                isCodeGetting = true;
                // isCodeGetting was just set to true, so this always picks the countdown
                // background.
                codeGetV.setBackgroundResource(isCodeGetting ? R.drawable.light_round : R.drawable.btn_round_link_n);
            }
        });
    }

    /**
     * True from a successful code request until the countdown's final UI update. codeGet returns
     * early while it is set, and onError resets it after a failed request.
     */
    boolean isCodeGetting = false;

    // 60-second countdown before another code can be requested
    public void codeTime() {
        // The loop runs off the UI thread and passes each remaining-second value to doInUI with
        // what 1, so the label is changed only in doInUI.
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {

            @Override
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < 60; i++) {
                    // i running from 0 to 59 sends 60 down to 1, one per second, so the label
                    // reads 60s first and 1s last.
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void doInUI(Object rs, Integer what) {
                super.doInUI(rs, what);
                // Any what other than 1 restores the label and background and clears
                // isCodeGetting, which lets codeGet run again.
                if (what == 1) {
                    codeGetV.setText("" + rs + "s后重新获取");
                } else {
                    codeGetV.setText("获取验证码");
                    isCodeGetting = false;
                    codeGetV.setBackgroundResource(isCodeGetting ? R.drawable.light_round : R.drawable.btn_round_link_n);
                }
            }
        });

    }

    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged() {
        // Each clear button shows only while its field has text. The submit text stays at 0.6
        // alpha until FormUtil.isNotEmpyt reports both fields filled.
        phoneClearV.setVisibility(!TextUtils.isEmpty(phoneV.getText().toString()) ? View.VISIBLE : View.GONE);
        codeClearV.setVisibility(!TextUtils.isEmpty(codeV.getText().toString()) ? View.VISIBLE : View.GONE);
        ViewHelper.setAlpha(changePhoneText, FormUtil.isNotEmpyt(phoneV, codeV) ? 1 : 0.6f);
    }

    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View view) {
        // the input field is the second child of the clear button's parent
        EditText etv = (EditText) ((ViewGroup) view.getParent()).getChildAt(1);
        // Clearing the text fires the field's watcher, which calls onTextChanged and hides this
        // clear button again.
        etv.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The class's simple name is the listener key, matching the one onStop unregisters. A
        // captcha success then repeats the code request with the current inputs.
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
