/*
 * Fills ShowListActivity's circleId from its launching Intent: the camel-case key first, otherwise
 * its StrUtil.camel2Underline form, which may give null. Event hooks are empty.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowListActivity$$Proxy implements IProxy<ShowListActivity>{
  public ShowListActivity$$Proxy(){
}

  public void inject(Context context, ShowListActivity target){
    if(target.getIntent().hasExtra("circleId")) {
      target.circleId = target.getIntent().getStringExtra("circleId");
    } else {
      target.circleId = target.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
    }
  }

  public void injectEvent(ShowListActivity target){
  }

  public void unInjectEvent(ShowListActivity target){
  }

}
