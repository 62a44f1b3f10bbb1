/*
 * CommentActivity's injector: inject reads the postUrl, contentKey, picsKey and hint extras, each
 * first by its exact name and then by the camel2Underline form. Only contentKey has a default: a
 * missing or empty value becomes "content", matching the field's @Extra(def = "content"). The
 * other three stay null when absent. That null has effects later: a null picsKey hides the picture
 * picker and leaves pictures out of the request. injectEvent and unInjectEvent do nothing.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Fills CommentActivity's postUrl, contentKey, picsKey and hint extras.
 */
public class CommentActivity$$Proxy implements IProxy<CommentActivity> {

    public void inject(final Context context, final CommentActivity object) {


        // The exact key wins. The underscore form is read only when the exact key is absent, and
        // yields null if that is missing too.
        if (object.getIntent().hasExtra("postUrl")) {
            // 依赖注入
            object.postUrl = object.getIntent().getStringExtra("postUrl");
        } else {
            object.postUrl = object.getIntent().getStringExtra(StrUtil.camel2Underline("postUrl"));
        }
        if (object.getIntent().hasExtra("contentKey")) {
            // 依赖注入
            object.contentKey = object.getIntent().getStringExtra("contentKey");
        } else {
            object.contentKey = object.getIntent().getStringExtra(StrUtil.camel2Underline("contentKey"));
        }
        // Covers both a missing key and an empty string, so the post always has a content
        // parameter name.
        if (object.contentKey == null || object.contentKey.length() == 0) {
            object.contentKey = "content";
        }
        if (object.getIntent().hasExtra("picsKey")) {
            // 依赖注入
            object.picsKey = object.getIntent().getStringExtra("picsKey");
        } else {
            // No default here; a null picsKey turns off picture upload in CommentActivity.
            object.picsKey = object.getIntent().getStringExtra(StrUtil.camel2Underline("picsKey"));
        }
        if (object.getIntent().hasExtra("hint")) {
            // 依赖注入
            object.hint = object.getIntent().getStringExtra("hint");
        } else {
            object.hint = object.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
        }
    }


    public void injectEvent(final CommentActivity object) {
    }


    public void unInjectEvent(final CommentActivity object) {
    }
}
