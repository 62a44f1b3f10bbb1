/*
 * Binds GroupListInfoActivity's toast text and its member list, the view with id listview, when
 * constructed, and sets both to null in unbind. unbind works only once; a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.openimui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class GroupListInfoActivity_ViewBinding<T extends GroupListInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupListInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toast = Utils.findRequiredViewAsType(source, R.id.toast, "field 'toast'", TextView.class);
    // Throws if source has no listview or it is not a MagListView.
    target.groupMemberLv = Utils.findRequiredViewAsType(source, R.id.listview, "field 'groupMemberLv'", MagListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toast = null;
    target.groupMemberLv = null;

    // A null target marks the binding as cleared, which the check above relies on.
    this.target = null;
  }
}
