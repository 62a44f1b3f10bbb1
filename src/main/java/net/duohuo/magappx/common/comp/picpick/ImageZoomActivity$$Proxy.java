/*
 * inject reads three intent extras into ImageZoomActivity. Each is tried under its exact name
 * first and, when absent, under the name StrUtil.camel2Underline returns, so an extra found under
 * neither ends as null. compress then falls back to "100". The two event hooks do nothing.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Fills ImageZoomActivity's file, topath and compress extras.
 */
public class ImageZoomActivity$$Proxy implements IProxy<ImageZoomActivity> {

    public void inject(final Context context, final ImageZoomActivity object) {


        if (object.getIntent().hasExtra("file")) {
            // 依赖注入
            object.file = object.getIntent().getStringExtra("file");
        } else {
            object.file = object.getIntent().getStringExtra(StrUtil.camel2Underline("file"));
        }
        if (object.getIntent().hasExtra("topath")) {
            // 依赖注入
            object.topath = object.getIntent().getStringExtra("topath");
        } else {
            object.topath = object.getIntent().getStringExtra(StrUtil.camel2Underline("topath"));
        }
        if (object.getIntent().hasExtra("compress")) {
            // 依赖注入
            object.compress = object.getIntent().getStringExtra("compress");
        } else {
            object.compress = object.getIntent().getStringExtra(StrUtil.camel2Underline("compress"));
        }
        // A missing extra and an empty one both end as "100", matching the @Extra default on the
        // field.
        if (object.compress == null || object.compress.length() == 0) {
            object.compress = "100";
        }
    }


    public void injectEvent(final ImageZoomActivity object) {
    }


    public void unInjectEvent(final ImageZoomActivity object) {
    }
}
