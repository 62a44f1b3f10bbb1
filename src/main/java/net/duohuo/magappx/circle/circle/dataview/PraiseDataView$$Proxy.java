/*
 * Injection for this data view: inject passes its itemV to IUtil.touchAlpha, and both event hooks
 * are empty, so unInjectEvent has nothing to undo.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class PraiseDataView$$Proxy implements IProxy<PraiseDataView> {

  @Override
  public void inject(Context context, PraiseDataView target) {
    IUtil.touchAlpha(target.itemV);
  }

  @Override
  public void injectEvent(PraiseDataView target) {
  }

  @Override
  public void unInjectEvent(PraiseDataView target) {
  }
}
