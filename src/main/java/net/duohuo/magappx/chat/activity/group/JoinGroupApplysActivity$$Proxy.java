/*
 * Sets the groupId field of JoinGroupApplysActivity from the starting Intent; the event hooks are
 * empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class JoinGroupApplysActivity$$Proxy implements IProxy<JoinGroupApplysActivity>{
  public JoinGroupApplysActivity$$Proxy(){
}

  public void inject(Context context, JoinGroupApplysActivity target){
    // Uses the exact key first, then its StrUtil.camel2Underline form; the field is null when
    // neither exists.
    if(target.getIntent().hasExtra("groupId")) {
      target.groupId = target.getIntent().getStringExtra("groupId");
    } else {
      target.groupId = target.getIntent().getStringExtra(StrUtil.camel2Underline("groupId"));
    }
  }

  public void injectEvent(JoinGroupApplysActivity target){
  }

  public void unInjectEvent(JoinGroupApplysActivity target){
  }

}
