/*
 * Binds LookAllCommentDataView's allCommentLayout view as both its field and its click source, and
 * routes clicks through a debouncing listener to allCommentLayoutClick. unbind clears the field,
 * removes the listener and drops the target, and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class LookAllCommentDataView_ViewBinding<T extends LookAllCommentDataView> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the click listener from allCommentLayout.
   */
  private View view2131494155;

  @UiThread
  public LookAllCommentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.allCommentLayout, "field 'allCommentLayoutV' and method 'allCommentLayoutClick'");
    // Assigned without a cast because the field is a plain View.
    target.allCommentLayoutV = view;
    view2131494155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allCommentLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allCommentLayoutV = null;

    view2131494155.setOnClickListener(null);
    view2131494155 = null;

    this.target = null;
  }
}
