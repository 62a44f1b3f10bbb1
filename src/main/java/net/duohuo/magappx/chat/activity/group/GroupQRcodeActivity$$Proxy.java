/*
 * Fills the groupid and qrcode_url fields of GroupQRcodeActivity from the Intent that started it;
 * the event hooks are empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupQRcodeActivity$$Proxy implements IProxy<GroupQRcodeActivity>{
  public GroupQRcodeActivity$$Proxy(){
}

  public void inject(Context context, GroupQRcodeActivity target){
    // Each key is tried as written, then in its StrUtil.camel2Underline form. A missing key leaves
    // the field null.
    if(target.getIntent().hasExtra("groupid")) {
      target.groupid = target.getIntent().getStringExtra("groupid");
    } else {
      target.groupid = target.getIntent().getStringExtra(StrUtil.camel2Underline("groupid"));
    }
    if(target.getIntent().hasExtra("qrcode_url")) {
      target.qrcode_url = target.getIntent().getStringExtra("qrcode_url");
    } else {
      target.qrcode_url = target.getIntent().getStringExtra(StrUtil.camel2Underline("qrcode_url"));
    }
  }

  public void injectEvent(GroupQRcodeActivity target){
  }

  public void unInjectEvent(GroupQRcodeActivity target){
  }

}
