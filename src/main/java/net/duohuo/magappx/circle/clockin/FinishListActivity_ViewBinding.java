/*
 * Binds FinishListActivity's list, avatar, head tag and content text to views in the source, and
 * unbind sets those four fields back to null.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class FinishListActivity_ViewBinding<T extends FinishListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FinishListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type throws here with the quoted field name.
    target.finishListview = Utils.findRequiredViewAsType(source, R.id.finish_listview, "field 'finishListview'", MagListView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.finishListview = null;
    target.ivAvatar = null;
    target.headTag = null;
    target.tvContent = null;

    // Clearing target marks these bindings as used up.
    this.target = null;
  }
}
