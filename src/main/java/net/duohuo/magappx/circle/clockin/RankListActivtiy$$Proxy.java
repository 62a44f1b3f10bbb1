/*
 * Fills a RankListActivtiy's pushCardNum and circleId from the intent, each under its plain key,
 * else under its StrUtil.camel2Underline form. Event injection does nothing.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class RankListActivtiy$$Proxy implements IProxy<RankListActivtiy> {
  public void inject(Context context, final RankListActivtiy t) {
    // pushCardNum is read as a String extra, so a number stored under another extra type is not
    // picked up here.
    if(t.getIntent().hasExtra("pushCardNum")){
      t.pushCardNum = t.getIntent().getStringExtra("pushCardNum");
    }else{
      t.pushCardNum = t.getIntent().getStringExtra(StrUtil.camel2Underline("pushCardNum"));
    }
    // As with pushCardNum, a missing extra under both keys leaves circleId null.
    if(t.getIntent().hasExtra("circleId")){
      t.circleId = t.getIntent().getStringExtra("circleId");
    }else{
      t.circleId = t.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
    }
  }
  public void injectEvent(final RankListActivtiy t){
  }
  public void unInjectEvent(final RankListActivtiy t){
  }
}
