/*
 * Fills SayHelloActivity.userId from its launching intent, preferring the extra named userId; both
 * event hooks do nothing.
 */
package net.duohuo.magappx.makefriends;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SayHelloActivity$$Proxy implements IProxy<SayHelloActivity>{
  public SayHelloActivity$$Proxy(){
}

  public void inject(Context context, SayHelloActivity target){
    if(target.getIntent().hasExtra("userId")) {
      target.userId = target.getIntent().getStringExtra("userId");
    } else {
      // Also reached when neither key exists, leaving userId null.
      target.userId = target.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
    }
  }

  public void injectEvent(SayHelloActivity target){
  }

  public void unInjectEvent(SayHelloActivity target){
  }

}
