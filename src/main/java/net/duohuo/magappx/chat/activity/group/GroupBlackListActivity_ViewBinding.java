/*
 * Binds the MagListView of GroupBlackListActivity by id on construction and clears it again in
 * unbind.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class GroupBlackListActivity_ViewBinding<T extends GroupBlackListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupBlackListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.groupBlackListLv = Utils.findRequiredViewAsType(source, R.id.group_black_list_lv, "field 'groupBlackListLv'", MagListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupBlackListLv = null;

    this.target = null;
  }
}
