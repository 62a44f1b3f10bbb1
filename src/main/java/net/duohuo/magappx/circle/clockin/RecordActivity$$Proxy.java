/*
 * Fills a RecordActivity's injected fields: the FileUploader comes from the Ioc container and
 * circleId comes from the intent. The two event hooks do nothing.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.common.service.file.FileUploader;

public class RecordActivity$$Proxy implements IProxy<RecordActivity> {
  public void inject(Context context, final RecordActivity t) {
    t.fileUploader = Ioc.get(context, FileUploader.class);
    // The camelCase key wins whenever it is present, even with a null value. Otherwise the key
    // produced by StrUtil.camel2Underline is read, and getStringExtra gives null if that key is
    // absent too.
    if(t.getIntent().hasExtra("circleId")){
      t.circleId = t.getIntent().getStringExtra("circleId");
    }else{
      t.circleId = t.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
    }
  }
  public void injectEvent(final RecordActivity t){
  }
  public void unInjectEvent(final RecordActivity t){
  }
}
