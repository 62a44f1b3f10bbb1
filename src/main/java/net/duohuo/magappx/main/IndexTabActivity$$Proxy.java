/*
 * Fills IndexTabActivity's @Extra field toUrl from the launching intent. The exact key "toUrl"
 * wins. Only when that key is absent does it fall back to the key converted by
 * StrUtil.camel2Underline. Neither event hook does anything.
 */
package net.duohuo.magappx.main;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class IndexTabActivity$$Proxy implements IProxy<IndexTabActivity> {

    public void inject(final Context context, final IndexTabActivity object) {
        // If the intent carries neither key, getStringExtra returns null and toUrl stays null,
        // which onCreate treats as nothing to open.
        if (object.getIntent().hasExtra("toUrl")) {
            object.toUrl = object.getIntent().getStringExtra("toUrl");
        } else {
            object.toUrl = object.getIntent().getStringExtra(StrUtil.camel2Underline("toUrl"));
        }
    }

    public void injectEvent(IndexTabActivity object) {
    }

    public void unInjectEvent(IndexTabActivity object) {
    }
}
