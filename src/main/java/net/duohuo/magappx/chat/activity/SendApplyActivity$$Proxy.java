/*
 * Fills a SendApplyActivity from its launch intent. The event bus comes from Ioc for the given
 * context. Each string field is read from the extra of the same name, or else from its underscore
 * form.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class SendApplyActivity$$Proxy implements IProxy<SendApplyActivity>{
  public SendApplyActivity$$Proxy(){
}

  public void inject(Context context, SendApplyActivity target){
    target.bus = Ioc.get(context, EventBus.class);
    if(target.getIntent().hasExtra("title")) {
      target.title = target.getIntent().getStringExtra("title");
    } else {
      // For all-lowercase names such as title, the underscore form is the same key, so this second
      // lookup also finds nothing and leaves the field null.
      target.title = target.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
    }
    if(target.getIntent().hasExtra("content")) {
      target.content = target.getIntent().getStringExtra("content");
    } else {
      target.content = target.getIntent().getStringExtra(StrUtil.camel2Underline("content"));
    }
    if(target.getIntent().hasExtra("des")) {
      target.des = target.getIntent().getStringExtra("des");
    } else {
      target.des = target.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
    }
  }

  public void injectEvent(SendApplyActivity target){
  }

  public void unInjectEvent(SendApplyActivity target){
  }

}
