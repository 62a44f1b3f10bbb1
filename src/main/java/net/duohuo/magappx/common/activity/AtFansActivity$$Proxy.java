/*
 * AtFansActivity's injector: inject copies one String extra into the activity's user_id field, and
 * the event hooks are empty.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Fills AtFansActivity's user_id extra.
 */
public class AtFansActivity$$Proxy implements IProxy<AtFansActivity> {

    public void inject(final Context context, final AtFansActivity object) {


        if (object.getIntent().hasExtra("user_id")) {
            // 依赖注入
            object.user_id = object.getIntent().getStringExtra("user_id");
        } else {
            // If the exact key is absent, it reads the key StrUtil.camel2Underline gives. With
            // neither key present, getStringExtra returns null, so user_id ends up null.
            object.user_id = object.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
        }
    }


    public void injectEvent(final AtFansActivity object) {
    }


    public void unInjectEvent(final AtFansActivity object) {
    }
}
