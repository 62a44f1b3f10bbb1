/*
 * Handles the screen where a user signs in to an extra account by name and password. Butter Knife
 * wires the views and handlers, and onTextChanged keeps the clear buttons and the login label
 * alpha in step with the two fields. onLogin checks both fields and posts them to
 * API.User.addChildrenAccount. The LoadingIcon blocks repeat submits until the request ends. On
 * success the activity returns RESULT_OK to its caller and closes.
 */
package net.duohuo.magappx.main.login;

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
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {

    @Inject
    UserPreference preference;
    @Inject
    EventBus bus;

    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.name)
    EditText nameV;
    @ClickAlpha
    @BindView(R.id.name_clear)
    View nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @ClickAlpha
    @BindView(R.id.password_clear)
    View passwordClearV;
    @BindView(R.id.login_text)
    TextView loginText;

    /**
     * Built around loginIcon in onCreate. Its loading state is the only guard against sending a
     * second login request while one is in flight.
     */
    LoadingIcon loadingIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_login);
        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");

        // This must come after setContentView, because loginIcon is only bound once the layout is
        // set.
        loadingIcon = new LoadingIcon(loginIcon);
        // Text watchers fire only on edits, so this call sets the start state by hand. With both
        // fields empty, both clear buttons are GONE and the label alpha is 0.6.
        onTextChanged();

        nameV.setSelection(nameV.length());

        // Called each time the screen is created, with the "loginSuccess" key, on the injected
        // bus.
        bus.clearEvents("loginSuccess");

    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {
        TextView showV = (TextView) view;
        // The button's own label holds the toggle state. The show label switches the field to
        // plain text and the hide label masks it again.
        if ("显示".equals(showV.getText())) {
            showV.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            showV.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation method can move the caret, so it is put back at the end of
        // the text.
        passwordV.setSelection(passwordV.length());
    }

    /**
     * One handler serves both clear buttons. It requires that the button's parent has the EditText
     * it clears at child index 1.
     */
    @OnClick({R.id.name_clear, R.id.password_clear})
    public void onClear(View v) {
        ((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
    }


    @OnClick(R.id.login)
    public void onLogin(View view) {
        // This ignores taps while a request is pending. Both callbacks below call stopLoading, so
        // the guard is lifted after success, failure or error.
        if (loadingIcon.isLoading()) {
            return;
        }
        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        // Loading starts only after both fields pass the empty checks, so a rejected tap never
        // sets the guard.
        loadingIcon.loading();
        Net net = Net.url(API.User.addChildrenAccount);
        net.param("account", name);
        net.param("password", password);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // 失败时也停下, 否则 isLoading 一直为 true, 之后的点击都被忽略
                loadingIcon.stopLoading();
                // Only a successful result closes the screen. Any other result leaves the user on
                // the form with the fields kept.
                if (result.success()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }


    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
        // Full alpha only when both fields hold text. For example, name "a" with an empty password
        // gives 0.6.
        ViewHelper.setAlpha(loginText, !TextUtils.isEmpty(nameV.getText().toString()) && !TextUtils.isEmpty(passwordV.getText().toString()) ? 1.0f : 0.6f);
    }

    @OnClick(R.id.forget)
    public void toForget(View view) {
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

}
