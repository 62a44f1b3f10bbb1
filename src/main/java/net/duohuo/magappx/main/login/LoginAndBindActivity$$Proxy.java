/*
 * Fills a LoginAndBindActivity's injected and extra fields. It fetches the EventBus from Ioc,
 * applies the touch-alpha effect to six views, and reads three intent string extras. The view
 * fields it touches are the ones ButterKnife assigns, so binding has to come first for them to be
 * set. Each extra is looked up under its camelCase key and, when that key is absent, under the key
 * that StrUtil.camel2Underline produces.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity> {
    @Override
    public void inject(Context context, LoginAndBindActivity activity) {
        activity.bus = Ioc.get(context, EventBus.class);
        IUtil.touchAlpha(activity.phoneClearV);
        IUtil.touchAlpha(activity.loginV);
        IUtil.touchAlpha(activity.passwordClearV);
        IUtil.touchAlpha(activity.passwordShowOrHide);
        IUtil.touchAlpha(activity.nameClearV);
        IUtil.touchAlpha(activity.codeClearV);
        if(activity.getIntent().hasExtra("qqWx"))
        	activity.qqWx = activity.getIntent().getStringExtra("qqWx");
        else
        	activity.qqWx = activity.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
        // A missing or empty qqWx falls back to "qqWx". The activity treats that value as the
        // WeChat case, because only "qq" selects QQ.
        if(activity.qqWx == null || activity.qqWx.length() == 0) {
        activity.qqWx = "qqWx" ;
        }
        // accessToken and openid get no default and stay null when neither key is present.
        if(activity.getIntent().hasExtra("accessToken"))
        	activity.accessToken = activity.getIntent().getStringExtra("accessToken");
        else
        	activity.accessToken = activity.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
        if(activity.getIntent().hasExtra("openid"))
        	activity.openid = activity.getIntent().getStringExtra("openid");
        else
        	activity.openid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
    }

    @Override
    public void injectEvent(LoginAndBindActivity activity) {

    }
    @Override
    public void unInjectEvent(LoginAndBindActivity activity) {

    }
}
