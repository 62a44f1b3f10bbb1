/*
 * Fills the two @Extra string fields of CreateGroupActivity from the Intent that started it; the
 * two event hooks are empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CreateGroupActivity$$Proxy implements IProxy<CreateGroupActivity>{
  public CreateGroupActivity$$Proxy(){
}

  /**
   * Each field first uses the exact key, then falls back to the key passed through
   * StrUtil.camel2Underline; when neither key exists, getStringExtra returns null and the field
   * stays null.
   */
  public void inject(Context context, CreateGroupActivity target){
    if(target.getIntent().hasExtra("createMax")) {
      target.createMax = target.getIntent().getStringExtra("createMax");
    } else {
      target.createMax = target.getIntent().getStringExtra(StrUtil.camel2Underline("createMax"));
    }
    if(target.getIntent().hasExtra("groupsCount")) {
      target.groupsCount = target.getIntent().getStringExtra("groupsCount");
    } else {
      target.groupsCount = target.getIntent().getStringExtra(StrUtil.camel2Underline("groupsCount"));
    }
  }

  public void injectEvent(CreateGroupActivity target){
  }

  public void unInjectEvent(CreateGroupActivity target){
  }

}
