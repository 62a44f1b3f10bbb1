/*
 * Passes each of the six CombPicDataView picture views marked @ClickAlpha to IUtil.touchAlpha when
 * injected; the two event hooks do nothing. The fields are read at call time, so any not yet bound
 * are passed as null.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CombPicDataView$$Proxy implements IProxy<CombPicDataView> {

  @Override
  public void inject(Context context, CombPicDataView target) {
    IUtil.touchAlpha(target.forthPicV);
    IUtil.touchAlpha(target.rlSecondPic);
    IUtil.touchAlpha(target.firstPicV);
    IUtil.touchAlpha(target.rlFirstPic);
    IUtil.touchAlpha(target.secondPicV);
    IUtil.touchAlpha(target.thirdPicV);
  }

  @Override
  public void injectEvent(CombPicDataView target) {
  }

  @Override
  public void unInjectEvent(CombPicDataView target) {
  }
}
