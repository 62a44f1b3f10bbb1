/*
 * Binds the four TextView fields of DialogPopWindow to views in its content view. Taps on confirm
 * and cancel go through debounced listeners to confirmClick and cacelClick. The confirm and cancel
 * views are also kept here so unbind can detach their listeners after clearing the target's
 * fields. unbind can run once; a second call throws IllegalStateException because target is
 * already null.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class DialogPopWindow_ViewBinding<T extends DialogPopWindow> implements Unbinder {
  protected T target;

  private View view2131494254;

  private View view2131493017;

  @UiThread
  public DialogPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView throws if the view found is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirmV' and method 'confirmClick'");
    target.confirmV = Utils.castView(view, R.id.confirm, "field 'confirmV'", TextView.class);
    view2131494254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on because confirmClick reads the link from its tag.
        target.confirmClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelV' and method 'cacelClick'");
    target.cancelV = Utils.castView(view, R.id.cancel, "field 'cancelV'", TextView.class);
    view2131493017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cacelClick();
      }
    });
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    // The title id comes from the core library's R class, so the inflated layout must contain a
    // view with that id.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.confirmV = null;
    target.cancelV = null;
    target.contentV = null;
    target.titleV = null;

    view2131494254.setOnClickListener(null);
    view2131494254 = null;
    view2131493017.setOnClickListener(null);
    view2131493017 = null;

    this.target = null;
  }
}
