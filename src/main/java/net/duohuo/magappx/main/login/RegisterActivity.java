/*
 * Collects a username, sex and password to complete a registration whose other inputs (openid,
 * token, phone, code, type, account type) arrive as intent extras. onRegister sends everything
 * through UserApi.register. On success it either opens UserMoreInfoActivity or fires
 * "loginSuccess" and pops back to IndexTabActivity, depending on SiteConfig.isOpenMoreData.
 * loadingIcon wraps the register icon and doubles as the guard against repeated submits. The two
 * sex checkboxes are kept opposite through each other's change listeners.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;

public class RegisterActivity extends MagBaseActivity {

    @Extra(def = "")
    String heardUrl;
    @Extra
    String openid;
    @Extra
    String accessToken;
    @Extra
    String code;
    @Extra(def = "")
    String name;
    @Extra(def = "register")
    String type;
    @Extra
    String phone;
    @Extra(def = "")
    String security_code;
    @Extra(def = "loginAccount")
    String accountType;
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;
    @BindView(R.id.register)
    @ClickAlpha
    View registerV;
    @BindView(R.id.register_icon)
    ImageView registerIcon;
    @BindView(R.id.register_text)
    TextView registerText;
    LoadingIcon loadingIcon;

    @BindView(R.id.sex_man)
    DhCheckBox sexMan;
    @BindView(R.id.sex_woman)
    DhCheckBox sexWoman;

    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_show_or_hide)
    TextView passwordShowOrHide;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_activity);
        loadingIcon = new LoadingIcon(registerIcon);
        setTitle("基本资料");
        // name can still be null when no extra was passed, and name.length() below would then
        // throw.
        if (name == null) {
            name = "";
        }
        nameV.setText(name);
        nameV.setSelection(name.length());
        // When isOpenMoreData is 1 another screen follows registration, so the button reads "下一步";
        // otherwise it reads "完成".
        registerText.setText(Ioc.get(SiteConfig.class).isOpenMoreData == 1 ? "下一步" : "完成");
        // Applies the button alpha for the pre-filled name, since no text change has fired yet.
        onTextChanged();

        // Male is the initial choice; submit sends 1 for it.
        sexMan.setChecked(true);
        sexMan.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {

            @Override
            public void onChange(View v, boolean checked) {
                // Checking one box unchecks the other, so exactly one sex is meant to be selected
                // at a time.
                sexWoman.setChecked(!checked);
            }
        });
        sexWoman.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {

            @Override
            public void onChange(View v, boolean checked) {
                sexMan.setChecked(!checked);
            }
        });
    }

    @OnClick(R.id.register)
    public void onRegister(View view) {
        // While a request is in flight further taps are ignored, so one tap produces at most one
        // registration call.
        if (loadingIcon.isLoading()) {
            return;
        }
        // Read into a final local so the callback can pass it on; it shadows the name field, which
        // still holds the extra.
        final String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        loadingIcon.loading();
        // Sex is encoded as 1 when the male box is checked and 2 otherwise. The password is sent
        // as typed and is not checked for emptiness.
        new UserApi(getActivity()).register(type, name, heardUrl, openid, accessToken, phone, code, sexMan.isChecked() ? 1 : 2, security_code, passwordV.getText().toString(), accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                // Only the spinner stops, so the screen stays open and the user can submit again.
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                if (Ioc.get(SiteConfig.class).isOpenMoreData == 1) {
                    Intent it = new Intent();
                    it.setClass(getActivity(), UserMoreInfoActivity.class);
                    it.putExtra("name", name);
                    // The password passed on is the one held in UserPreference, not read from
                    // passwordV.
                    it.putExtra("pswd", Ioc.get(UserPreference.class).pswd);
                    it.putExtra("accountType", accountType);
                    startActivity(it);
                } else {
                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                    Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                }
                // Runs in both branches, so this screen always closes after a successful
                // registration.
                finish();
            }
        });
    }

    @OnTextChanged(value = R.id.name)
    public void onTextChanged() {
        // The label is dimmed to 0.6 while the name is empty and fully opaque otherwise; this is
        // visual only, and onRegister still checks for an empty name.
        ViewHelper.setAlpha(registerText, TextUtils.isEmpty(nameV.getText().toString()) ? 0.6f : 1);
    }

    /**
     * Depends on the layout: the EditText must be the second child of the clear button's parent,
     * or the cast fails or clears the wrong view.
     */
    @OnClick(value = R.id.name_clear)
    public void onClear(View v) {
        ((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
    }


    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        TextView showV = (TextView) v;
        // The current label decides the state: "显示" switches to plain text and relabels the button
        // "隐藏", and any other label masks the password again.
        if ("显示".equals(showV.getText())) {
            showV.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            showV.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the caret back at the end of the password after the display mode changes.
        passwordV.setSelection(passwordV.length());
    }

}
