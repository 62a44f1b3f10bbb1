/*
 * Gives CircleSortView's itemV the touch-alpha press effect on injection; injectEvent and
 * unInjectEvent have no body.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CircleSortView$$Proxy implements IProxy<CircleSortView> {

  @Override
  public void inject(Context context, CircleSortView target) {
    IUtil.touchAlpha(target.itemV);
  }

  @Override
  public void injectEvent(CircleSortView target) {
  }

  @Override
  public void unInjectEvent(CircleSortView target) {
  }
}
