/*
 * Wires up a ShowAllTopicDataView. The icon and name fields are taken from source, and item_view
 * gets a debouncing listener that calls itemClick. unbind clears the fields, removes that listener
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowAllTopicDataView_ViewBinding<T extends ShowAllTopicDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the item_view found below so that unbind can remove its click listener.
   */
  private View view2131493424;

  @UiThread
  public ShowAllTopicDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_view, "method 'itemClick'");
    view2131493424 = view;
    // The debouncing listener ignores taps that follow one another too closely, so a quick double
    // tap runs itemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;

    view2131493424.setOnClickListener(null);
    view2131493424 = null;

    this.target = null;
  }
}
