/*
 * Fills ShowInfoActivity's typeShare from its launching Intent: the camel-case key first,
 * otherwise its StrUtil.camel2Underline form, which may give null. Event hooks are empty.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowInfoActivity$$Proxy implements IProxy<ShowInfoActivity>{
  public ShowInfoActivity$$Proxy(){
}

  public void inject(Context context, ShowInfoActivity target){
    if(target.getIntent().hasExtra("typeShare")) {
      target.typeShare = target.getIntent().getStringExtra("typeShare");
    } else {
      target.typeShare = target.getIntent().getStringExtra(StrUtil.camel2Underline("typeShare"));
    }
  }

  public void injectEvent(ShowInfoActivity target){
  }

  public void unInjectEvent(ShowInfoActivity target){
  }

}
