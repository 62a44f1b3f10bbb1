/*
 * Attaches debounced click listeners for GradeUpWindow: close calls onClickLayout and gradedes
 * calls toGradeDes. No fields of the target are bound, so unbind only detaches the two listeners
 * and clears its references. Calling unbind a second time throws IllegalStateException.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GradeUpWindow_ViewBinding<T extends GradeUpWindow> implements Unbinder {
  protected T target;

  private View view2131493607;

  private View view2131494131;

  @UiThread
  public GradeUpWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this view, so binding fails at once rather than
    // leaving a button with no action.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClickLayout'");
    view2131493607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.gradedes, "method 'toGradeDes'");
    view2131494131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toGradeDes();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Detaching the listeners drops their hold on the target, so once unbound the window is no
    // longer reachable from these views.
    view2131493607.setOnClickListener(null);
    view2131493607 = null;
    view2131494131.setOnClickListener(null);
    view2131494131 = null;

    this.target = null;
  }
}
