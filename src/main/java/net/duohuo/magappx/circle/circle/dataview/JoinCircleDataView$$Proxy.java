/*
 * Injection for this data view: inject passes its itemV to IUtil.touchAlpha, and both event hooks
 * are empty, so unInjectEvent has nothing to undo.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class JoinCircleDataView$$Proxy implements IProxy<JoinCircleDataView> {

  @Override
  public void inject(Context context, JoinCircleDataView target) {
    IUtil.touchAlpha(target.itemV);
  }

  @Override
  public void injectEvent(JoinCircleDataView target) {
  }

  @Override
  public void unInjectEvent(JoinCircleDataView target) {
  }
}
