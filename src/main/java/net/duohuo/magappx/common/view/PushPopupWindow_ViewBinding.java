/*
 * Binds the boxV field of PushPopupWindow and sends debounced clicks on both the open and close
 * views to openAndCloseClick. The clicked view is passed along so the target can tell the two
 * apart by id. Both views are kept here so unbind can clear their listeners. unbind nulls boxV,
 * detaches the listeners and throws IllegalStateException on a second call.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PushPopupWindow_ViewBinding<T extends PushPopupWindow> implements Unbinder {
  protected T target;

  private View view2131494260;

  private View view2131493607;

  @UiThread
  public PushPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // boxV is looked up and stored, but no listener is attached to it.
    target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
    view = Utils.findRequiredView(source, R.id.open, "method 'openAndCloseClick'");
    view2131494260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openAndCloseClick(clickedView);
      }
    });
    // This second lookup feeds the same handler, so one method serves both buttons.
    view = Utils.findRequiredView(source, R.id.close, "method 'openAndCloseClick'");
    view2131493607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openAndCloseClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.boxV = null;

    view2131494260.setOnClickListener(null);
    view2131494260 = null;
    view2131493607.setOnClickListener(null);
    view2131493607 = null;

    this.target = null;
  }
}
