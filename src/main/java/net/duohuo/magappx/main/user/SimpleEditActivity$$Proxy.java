/*
 * Fills SimpleEditActivity's string fields from the Intent that started it. For each field it uses
 * the extra under the camel-case key if that key is present, and otherwise reads the key produced
 * by StrUtil.camel2Underline. max and contentKey then fall back to defaults when still null or
 * empty. injectEvent and unInjectEvent do nothing here.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SimpleEditActivity$$Proxy implements IProxy<SimpleEditActivity>{
  public SimpleEditActivity$$Proxy(){
}

  public void inject(Context context, SimpleEditActivity target){
    // hasExtra only tests that the key exists, so an extra stored under "content" with a null
    // value gives null and the underscore key is not consulted.
    if(target.getIntent().hasExtra("content")) {
      target.content = target.getIntent().getStringExtra("content");
    } else {
      target.content = target.getIntent().getStringExtra(StrUtil.camel2Underline("content"));
    }
    if(target.getIntent().hasExtra("max")) {
      target.max = target.getIntent().getStringExtra("max");
    } else {
      target.max = target.getIntent().getStringExtra(StrUtil.camel2Underline("max"));
    }
    // max is kept as a string; an empty-string extra gets the same "2140" default as a missing
    // one.
    if(target.max==null || target.max.length()==0){
              target.max="2140";
            }
    if(target.getIntent().hasExtra("url")) {
      target.url = target.getIntent().getStringExtra("url");
    } else {
      target.url = target.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
    }
    if(target.getIntent().hasExtra("title")) {
      target.title = target.getIntent().getStringExtra("title");
    } else {
      target.title = target.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
    }
    if(target.getIntent().hasExtra("commonJsonStr")) {
      target.commonJsonStr = target.getIntent().getStringExtra("commonJsonStr");
    } else {
      target.commonJsonStr = target.getIntent().getStringExtra(StrUtil.camel2Underline("commonJsonStr"));
    }
    if(target.getIntent().hasExtra("contentKey")) {
      target.contentKey = target.getIntent().getStringExtra("contentKey");
    } else {
      target.contentKey = target.getIntent().getStringExtra(StrUtil.camel2Underline("contentKey"));
    }
    // For example, with neither "contentKey" nor its underscore form in the Intent, contentKey
    // ends up as "name".
    if(target.contentKey==null || target.contentKey.length()==0){
              target.contentKey="name";
            }
  }

  public void injectEvent(SimpleEditActivity target){
  }

  public void unInjectEvent(SimpleEditActivity target){
  }

}
