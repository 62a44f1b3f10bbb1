/*
 * Binds ShowDetailSecondEmptyDataView's single placeholder view by id and clears it again on
 * unbind.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowDetailSecondEmptyDataView_ViewBinding<T extends ShowDetailSecondEmptyDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ShowDetailSecondEmptyDataView_ViewBinding(T target, View source) {
    this.target = target;

    // The placeholder is required, so a layout without empty_comment fails here rather than later.
    target.emptyCommentV = Utils.findRequiredView(source, R.id.empty_comment, "field 'emptyCommentV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyCommentV = null;

    this.target = null;
  }
}
