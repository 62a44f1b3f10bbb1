/*
 * Copies the topicId extra into a ShowTopicContentListActivity. It tries the exact key first and
 * the camel2Underline form only when the intent lacks that key. No events are bound.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowTopicContentListActivity$$Proxy implements IProxy<ShowTopicContentListActivity>{
  public ShowTopicContentListActivity$$Proxy(){
}

  public void inject(Context context, ShowTopicContentListActivity target){
    if(target.getIntent().hasExtra("topicId")) {
      target.topicId = target.getIntent().getStringExtra("topicId");
    } else {
      target.topicId = target.getIntent().getStringExtra(StrUtil.camel2Underline("topicId"));
    }
  }

  public void injectEvent(ShowTopicContentListActivity target){
  }

  public void unInjectEvent(ShowTopicContentListActivity target){
  }

}
