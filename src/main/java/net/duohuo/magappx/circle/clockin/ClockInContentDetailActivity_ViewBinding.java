/*
 * Binds ClockInContentDetailActivity's listview and manageV from the source view and wires clicks
 * on comment_input to commentClick. unbind reverses all of this and can run only once.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ClockInContentDetailActivity_ViewBinding<T extends ClockInContentDetailActivity> implements Unbinder {
  protected T target;

  private View commentInputView;

  @UiThread
  public ClockInContentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of the wrong type throws here rather than leaving
    // the field null.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.manageV = Utils.findRequiredView(source, R.id.manage, "field 'manageV'");
    view = Utils.findRequiredView(source, R.id.comment_input, "method 'commentClick'");
    // Kept so unbind can remove the click listener; the target has no field for this view.
    commentInputView = view;
    // The debouncing listener drops a click that comes right after another, so commentClick runs
    // once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after target was cleared, throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.manageV = null;

    // Removing the listener stops the view holding the target through the anonymous class.
    commentInputView.setOnClickListener(null);
    commentInputView = null;

    this.target = null;
  }
}
