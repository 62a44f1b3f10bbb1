/*
 * Fills a ClockinActivity's circleId and taskId from intent extras and gets its EventBus through
 * Ioc. Each extra is read under its plain key first, else under the StrUtil.camel2Underline form
 * of it.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class ClockinActivity$$Proxy implements IProxy<ClockinActivity> {
  public void inject(Context context, final ClockinActivity t) {
    // hasExtra decides the key, so an extra that is present but null under the plain key still
    // wins over the other key.
    if(t.getIntent().hasExtra("circleId")){
      t.circleId = t.getIntent().getStringExtra("circleId");
    }else{
      t.circleId = t.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
    }
    if(t.getIntent().hasExtra("taskId")){
      t.taskId = t.getIntent().getStringExtra("taskId");
    }else{
      t.taskId = t.getIntent().getStringExtra(StrUtil.camel2Underline("taskId"));
    }
    // The activity registers and unregisters its recordOk listener on this bus.
    t.bus = Ioc.get(context, EventBus.class);
  }
  public void injectEvent(final ClockinActivity t){
  }
  public void unInjectEvent(final ClockinActivity t){
  }
}
