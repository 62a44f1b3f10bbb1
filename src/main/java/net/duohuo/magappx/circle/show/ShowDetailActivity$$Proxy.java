/*
 * Prepares ShowDetailActivity: it takes the EventBus from Ioc for the given context, then reads
 * the id, jumpToComment and comment_id string extras, each by its exact key first and by its
 * StrUtil.camel2Underline form when that key is absent. jumpToComment falls back to "false"; id
 * and comment_id may remain null. Event hooks are empty.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class ShowDetailActivity$$Proxy implements IProxy<ShowDetailActivity>{
  public ShowDetailActivity$$Proxy(){
}

  public void inject(Context context, ShowDetailActivity target){
    target.bus=Ioc.get(context, EventBus.class);
    if(target.getIntent().hasExtra("id")) {
      target.id = target.getIntent().getStringExtra("id");
    } else {
      target.id = target.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
    }
    if(target.getIntent().hasExtra("jumpToComment")) {
      target.jumpToComment = target.getIntent().getStringExtra("jumpToComment");
    } else {
      target.jumpToComment = target.getIntent().getStringExtra(StrUtil.camel2Underline("jumpToComment"));
    }
    // An empty jumpToComment extra is treated the same as a missing one.
    if(target.jumpToComment==null || target.jumpToComment.length()==0){
              target.jumpToComment="false";
            }
    if(target.getIntent().hasExtra("comment_id")) {
      target.comment_id = target.getIntent().getStringExtra("comment_id");
    } else {
      target.comment_id = target.getIntent().getStringExtra(StrUtil.camel2Underline("comment_id"));
    }
  }

  public void injectEvent(ShowDetailActivity target){
  }

  public void unInjectEvent(ShowDetailActivity target){
  }

}
