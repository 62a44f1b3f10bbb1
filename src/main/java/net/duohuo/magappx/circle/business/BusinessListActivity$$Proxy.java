/*
 * Fills the activity's circleId and fid from its launch intent. For each one, the camelCase extra
 * key is used when present, otherwise the key that StrUtil.camel2Underline derives from it. The
 * event hooks do nothing.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class BusinessListActivity$$Proxy implements IProxy<BusinessListActivity> {
  public void inject(Context context, final BusinessListActivity t) {
    if(t.getIntent().hasExtra("circleId")){
      t.circleId = t.getIntent().getStringExtra("circleId");
    }else{
      // When neither key is present, circleId stays null; the activity later turns null into ""
      // before passing it on.
      t.circleId = t.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
    }
    if(t.getIntent().hasExtra("fid")){
      t.fid = t.getIntent().getStringExtra("fid");
    }else{
      // Read the same way, independently of circleId, so either one can be missing.
      t.fid = t.getIntent().getStringExtra(StrUtil.camel2Underline("fid"));
    }
  }
  public void injectEvent(final BusinessListActivity t){
  }
  public void unInjectEvent(final BusinessListActivity t){
  }
}
