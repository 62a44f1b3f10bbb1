/*
 * Injects the dependencies of GroupAddApplyActivity: an EventBus taken from Ioc and three string
 * extras read from the starting Intent. The event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class GroupAddApplyActivity$$Proxy implements IProxy<GroupAddApplyActivity>{
  public GroupAddApplyActivity$$Proxy(){
}

  public void inject(Context context, GroupAddApplyActivity target){
    // The bus is looked up through Ioc.get using the context passed to inject, not the target
    // itself.
    target.bus = Ioc.get(context, EventBus.class);
    // Each extra uses the exact key first, then the key passed through StrUtil.camel2Underline. If
    // both are absent the field is null, so the activity must cope with null id, joinGroupCount or
    // userCanJoinMax.
    if(target.getIntent().hasExtra("id")) {
      target.id = target.getIntent().getStringExtra("id");
    } else {
      target.id = target.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
    }
    if(target.getIntent().hasExtra("joinGroupCount")) {
      target.joinGroupCount = target.getIntent().getStringExtra("joinGroupCount");
    } else {
      target.joinGroupCount = target.getIntent().getStringExtra(StrUtil.camel2Underline("joinGroupCount"));
    }
    if(target.getIntent().hasExtra("userCanJoinMax")) {
      target.userCanJoinMax = target.getIntent().getStringExtra("userCanJoinMax");
    } else {
      target.userCanJoinMax = target.getIntent().getStringExtra(StrUtil.camel2Underline("userCanJoinMax"));
    }
  }

  public void injectEvent(GroupAddApplyActivity target){
  }

  public void unInjectEvent(GroupAddApplyActivity target){
  }

}
