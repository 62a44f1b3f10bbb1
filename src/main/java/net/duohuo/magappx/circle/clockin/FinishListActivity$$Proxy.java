/*
 * Fills a FinishListActivity's circleId from the intent, under circleId first, else under its
 * StrUtil.camel2Underline form; it has no events to inject.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FinishListActivity$$Proxy implements IProxy<FinishListActivity> {
  public void inject(Context context, final FinishListActivity t) {
    // With neither key present, circleId ends up null.
    if(t.getIntent().hasExtra("circleId")){
      t.circleId = t.getIntent().getStringExtra("circleId");
    }else{
      t.circleId = t.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
    }
  }
  public void injectEvent(final FinishListActivity t){
  }
  public void unInjectEvent(final FinishListActivity t){
  }
}
