/*
 * Binds the content text view of a pinned-post row and routes its clicks to contentClick. The
 * clicked view is kept so unbind can detach the listener. unbind clears the field, removes the
 * listener and drops the target; calling it twice throws IllegalStateException.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ThreadTopDataView_ViewBinding<T extends ThreadTopDataView> implements Unbinder {
  protected T target;

  private View nameView;

  @UiThread
  public ThreadTopDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.name, "field 'contentV' and method 'contentClick'");
    target.contentV = Utils.castView(view, R.id.name, "field 'contentV'", TextView.class);
    nameView = view;
    // The debouncing listener ignores further clicks until the next frame, so a quick double tap
    // calls contentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.contentClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;

    nameView.setOnClickListener(null);
    nameView = null;

    this.target = null;
  }
}
