package net.duohuo.magappx.circle.forum;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Fills CommentPostWindow's hint extra.
 */
public class CommentPostWindow$$Proxy implements IProxy<CommentPostWindow> {

    public void inject(final Context context, final CommentPostWindow object) {


        if (object.getIntent().hasExtra("hint")) {
            // 依赖注入
            object.hint = object.getIntent().getStringExtra("hint");
        } else {
            object.hint = object.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
        }
    }


    public void injectEvent(final CommentPostWindow object) {
    }


    public void unInjectEvent(final CommentPostWindow object) {
    }
}
