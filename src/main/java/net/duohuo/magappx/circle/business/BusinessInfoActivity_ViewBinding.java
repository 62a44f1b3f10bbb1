/*
 * Butter Knife binding for BusinessInfoActivity. The constructor looks up five views by id in
 * source and stores them in the target's fields; unbind sets those fields back to null. Two
 * lookups are required and three are optional, so the activity's code must allow childsV,
 * childTitle and showTopV to be null when the layout lacks them.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

public class BusinessInfoActivity_ViewBinding<T extends BusinessInfoActivity> implements Unbinder {
  /**
   * Set back to null by unbind; that null is what makes a second unbind call fail.
   */
  protected T target;

  @UiThread
  public BusinessInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Optional lookup: if R.id.childs is not in the layout, the field is set to null instead of
    // raising an error.
    target.childsV = Utils.findOptionalViewAsType(source, R.id.childs, "field 'childsV'", LinearListView.class);
    // Required lookup: Butter Knife throws if R.id.show_box is missing, naming the field in its
    // message.
    target.showBoxV = Utils.findRequiredView(source, R.id.show_box, "field 'showBoxV'");
    target.threadBoxV = Utils.findRequiredView(source, R.id.thread_box, "field 'threadBoxV'");
    target.childTitle = Utils.findOptionalViewAsType(source, R.id.child_title, "field 'childTitle'", TextView.class);
    target.showTopV = Utils.findOptionalViewAsType(source, R.id.show_top, "field 'showTopV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.childsV = null;
    target.showBoxV = null;
    target.threadBoxV = null;
    target.childTitle = null;
    target.showTopV = null;

    // Clearing the reference lets the activity be garbage-collected even if this binder object is
    // still held somewhere.
    this.target = null;
  }
}
