/*
 * Fills the activity's userId from its launch intent. The extra named "userId" is used when
 * present; otherwise the key that StrUtil.camel2Underline derives from that name is read. The
 * event hooks do nothing.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class BusinessHomepageActivity$$Proxy implements IProxy<BusinessHomepageActivity> {
  public void inject(Context context, final BusinessHomepageActivity t) {
    if(t.getIntent().hasExtra("userId")){
      t.userId = t.getIntent().getStringExtra("userId");
    }else{
      // When neither key is in the intent, getStringExtra returns null and userId stays null.
      t.userId = t.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
    }
  }
  public void injectEvent(final BusinessHomepageActivity t){
  }
  public void unInjectEvent(final BusinessHomepageActivity t){
  }
}
