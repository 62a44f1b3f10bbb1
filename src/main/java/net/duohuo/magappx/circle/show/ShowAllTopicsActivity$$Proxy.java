/*
 * Copies the userId, circleId, isMyTopic and isAllTopic string extras from ShowAllTopicsActivity's
 * Intent into its fields. For each key the camel-case name wins when present; otherwise the
 * StrUtil.camel2Underline form is read and may give null. Afterwards isMyTopic and isAllTopic
 * default to the string "false", while userId and circleId can remain null. Event hooks do
 * nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowAllTopicsActivity$$Proxy implements IProxy<ShowAllTopicsActivity>{
  public ShowAllTopicsActivity$$Proxy(){
}

  public void inject(Context context, ShowAllTopicsActivity target){
    if(target.getIntent().hasExtra("userId")) {
      target.userId = target.getIntent().getStringExtra("userId");
    } else {
      target.userId = target.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
    }
    if(target.getIntent().hasExtra("circleId")) {
      target.circleId = target.getIntent().getStringExtra("circleId");
    } else {
      target.circleId = target.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
    }
    if(target.getIntent().hasExtra("isMyTopic")) {
      target.isMyTopic = target.getIntent().getStringExtra("isMyTopic");
    } else {
      target.isMyTopic = target.getIntent().getStringExtra(StrUtil.camel2Underline("isMyTopic"));
    }
    // Checked after both lookups, so an empty string extra is treated the same as a missing one
    // and becomes "false".
    if(target.isMyTopic==null || target.isMyTopic.length()==0){
              target.isMyTopic="false";
            }
    if(target.getIntent().hasExtra("isAllTopic")) {
      target.isAllTopic = target.getIntent().getStringExtra("isAllTopic");
    } else {
      target.isAllTopic = target.getIntent().getStringExtra(StrUtil.camel2Underline("isAllTopic"));
    }
    if(target.isAllTopic==null || target.isAllTopic.length()==0){
              target.isAllTopic="false";
            }
  }

  public void injectEvent(ShowAllTopicsActivity target){
  }

  public void unInjectEvent(ShowAllTopicsActivity target){
  }

}
