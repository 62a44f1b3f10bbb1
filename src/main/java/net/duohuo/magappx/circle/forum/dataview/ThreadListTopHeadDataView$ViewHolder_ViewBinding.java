/*
 * Binds a view holder's name text and divider line by id from a source view, and clears both
 * references on unbind. A second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ThreadListTopHeadDataView$ViewHolder_ViewBinding<T extends ThreadListTopHeadDataView.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ThreadListTopHeadDataView$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and the description string names the field in
    // the error message.
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.lineV = null;

    this.target = null;
  }
}
