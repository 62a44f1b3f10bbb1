/*
 * Fills two fields of GroupAnnouncementEditActivity from the starting Intent. The event hooks are
 * empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupAnnouncementEditActivity$$Proxy implements IProxy<GroupAnnouncementEditActivity>{
  public GroupAnnouncementEditActivity$$Proxy(){
}

  public void inject(Context context, GroupAnnouncementEditActivity target){
    // The field names differ from the keys: group_id fills groupId and group_announcement fills
    // announcementContent. Each falls back to its StrUtil.camel2Underline form and is null when
    // absent.
    if(target.getIntent().hasExtra("group_id")) {
      target.groupId = target.getIntent().getStringExtra("group_id");
    } else {
      target.groupId = target.getIntent().getStringExtra(StrUtil.camel2Underline("group_id"));
    }
    if(target.getIntent().hasExtra("group_announcement")) {
      target.announcementContent = target.getIntent().getStringExtra("group_announcement");
    } else {
      target.announcementContent = target.getIntent().getStringExtra(StrUtil.camel2Underline("group_announcement"));
    }
  }

  public void injectEvent(GroupAnnouncementEditActivity target){
  }

  public void unInjectEvent(GroupAnnouncementEditActivity target){
  }

}
