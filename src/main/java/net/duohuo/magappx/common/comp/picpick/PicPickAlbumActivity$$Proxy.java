/*
 * inject sets PicPickAlbumActivity's loaderVideo from the intent, trying the exact extra name
 * first and then the name StrUtil.camel2Underline returns; the event hooks are empty.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Fills PicPickAlbumActivity's loaderVideo extra.
 */
public class PicPickAlbumActivity$$Proxy implements IProxy<PicPickAlbumActivity> {

    public void inject(final Context context, final PicPickAlbumActivity object) {


        if (object.getIntent().hasExtra("loaderVideo")) {
            // 依赖注入
            object.loaderVideo = object.getIntent().getStringExtra("loaderVideo");
        } else {
            // Ends as null when neither name is present, and the activity then lists images only.
            object.loaderVideo = object.getIntent().getStringExtra(StrUtil.camel2Underline("loaderVideo"));
        }
    }


    public void injectEvent(final PicPickAlbumActivity object) {
    }


    public void unInjectEvent(final PicPickAlbumActivity object) {
    }
}
