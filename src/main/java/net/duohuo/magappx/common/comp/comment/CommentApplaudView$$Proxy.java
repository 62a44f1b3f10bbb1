/*
 * Calls IUtil.touchAlpha on the four ClickAlpha views of a CommentApplaudView: applaud icon,
 * comment, page and share icon. inject reads the bound fields, so it belongs after view binding,
 * and both event hooks do nothing.
 */
package net.duohuo.magappx.common.comp.comment;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CommentApplaudView$$Proxy implements IProxy<CommentApplaudView> {

  @Override
  public void inject(Context context, final CommentApplaudView target) {


        IUtil.touchAlpha(target.applaudsIconV);

    IUtil.touchAlpha(target.commentV);

    IUtil.touchAlpha(target.pageV);

    IUtil.touchAlpha(target.iconShareV);
  }

  @Override
  public void injectEvent(CommentApplaudView target) {




  }

  @Override
  public void unInjectEvent(CommentApplaudView target) {


  }
}
