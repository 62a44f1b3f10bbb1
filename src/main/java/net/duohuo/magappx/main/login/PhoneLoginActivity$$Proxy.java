/*
 * Fills PhoneLoginActivity's injected members: it fetches the EventBus from Ioc, applies
 * IUtil.touchAlpha to the four views marked @ClickAlpha, and sets accountType from the launching
 * intent.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneLoginActivity$$Proxy implements IProxy<PhoneLoginActivity> {

    public void inject(final Context context, final PhoneLoginActivity object) {


        // 依赖注入
        object.bus = Ioc.get(context, EventBus.class);

        // Reads view fields, so the views must be bound before inject runs for these calls to
        // receive real views.
        IUtil.touchAlpha(object.codeGetV);
        IUtil.touchAlpha(object.codeClearV);
        IUtil.touchAlpha(object.phoneClearV);
        IUtil.touchAlpha(object.loginV);


        if (object.getIntent().hasExtra("accountType")) {
            // 依赖注入
            object.accountType = object.getIntent().getStringExtra("accountType");
        } else {
            // Falls back to the key converted by StrUtil.camel2Underline; if neither key exists,
            // getStringExtra yields null for accountType.
            object.accountType = object.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
        }
    }


    /**
     * Empty: the activity registers its only bus listener itself in onResume.
     */
    public void injectEvent(final PhoneLoginActivity object) {
    }


    public void unInjectEvent(final PhoneLoginActivity object) {
    }
}
