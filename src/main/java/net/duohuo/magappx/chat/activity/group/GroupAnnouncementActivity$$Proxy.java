/*
 * Sets the group_id field of GroupAnnouncementActivity from the starting Intent; the event hooks
 * are empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupAnnouncementActivity$$Proxy implements IProxy<GroupAnnouncementActivity>{
  public GroupAnnouncementActivity$$Proxy(){
}

  public void inject(Context context, GroupAnnouncementActivity target){
    // Tries the exact key, then its StrUtil.camel2Underline form; the field is null when neither
    // key is present.
    if(target.getIntent().hasExtra("group_id")) {
      target.group_id = target.getIntent().getStringExtra("group_id");
    } else {
      target.group_id = target.getIntent().getStringExtra(StrUtil.camel2Underline("group_id"));
    }
  }

  public void injectEvent(GroupAnnouncementActivity target){
  }

  public void unInjectEvent(GroupAnnouncementActivity target){
  }

}
