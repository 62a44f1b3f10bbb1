/*
 * Fills AnimateListActivity's topicId from its launching Intent: the camel-case key is read first,
 * and only when it is absent the StrUtil.camel2Underline form, which may give null. Event hooks
 * are empty.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class AnimateListActivity$$Proxy implements IProxy<AnimateListActivity>{
  public AnimateListActivity$$Proxy(){
}

  public void inject(Context context, AnimateListActivity target){
    if(target.getIntent().hasExtra("topicId")) {
      target.topicId = target.getIntent().getStringExtra("topicId");
    } else {
      target.topicId = target.getIntent().getStringExtra(StrUtil.camel2Underline("topicId"));
    }
  }

  public void injectEvent(AnimateListActivity target){
  }

  public void unInjectEvent(AnimateListActivity target){
  }

}
