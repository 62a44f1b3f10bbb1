/*
 * Fills the activity's typeShare from its launch intent. The extra named "typeShare" is used when
 * present; otherwise the key that StrUtil.camel2Underline derives from that name is read. The
 * event hooks do nothing.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class BusinessInfoActivity$$Proxy implements IProxy<BusinessInfoActivity> {
  public void inject(Context context, final BusinessInfoActivity t) {
    if(t.getIntent().hasExtra("typeShare")){
      t.typeShare = t.getIntent().getStringExtra("typeShare");
    }else{
      // When neither key is in the intent, getStringExtra returns null and typeShare stays null.
      t.typeShare = t.getIntent().getStringExtra(StrUtil.camel2Underline("typeShare"));
    }
  }
  public void injectEvent(final BusinessInfoActivity t){
  }
  public void unInjectEvent(final BusinessInfoActivity t){
  }
}
