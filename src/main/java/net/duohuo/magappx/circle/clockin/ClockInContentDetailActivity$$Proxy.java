/*
 * Fills a ClockInContentDetailActivity's id and comment_id from intent extras and fetches its
 * UserPreference and EventBus through Ioc with the given context. Each extra is read under its
 * plain key first, else under the key turned by StrUtil.camel2Underline. Event injection does
 * nothing.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ClockInContentDetailActivity$$Proxy implements IProxy<ClockInContentDetailActivity> {
  public void inject(Context context, final ClockInContentDetailActivity t) {
    // When neither key is in the intent, getStringExtra gives null and the field is set to null.
    if(t.getIntent().hasExtra("id")){
      t.id = t.getIntent().getStringExtra("id");
    }else{
      t.id = t.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
    }
    if(t.getIntent().hasExtra("comment_id")){
      t.comment_id = t.getIntent().getStringExtra("comment_id");
    }else{
      t.comment_id = t.getIntent().getStringExtra(StrUtil.camel2Underline("comment_id"));
    }
    // Both objects come from Ioc for this context, so inject needs the activity's context.
    t.preference = Ioc.get(context, UserPreference.class);
    t.bus = Ioc.get(context, EventBus.class);
  }
  public void injectEvent(final ClockInContentDetailActivity t){
  }
  public void unInjectEvent(final ClockInContentDetailActivity t){
  }
}
