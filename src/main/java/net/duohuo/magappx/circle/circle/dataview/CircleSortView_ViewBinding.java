/*
 * Binds CircleSortView's icon, name, description and row fields, and routes row taps to onClick.
 * unbind clears all of it again. Each lookup fails at once when an id is missing or the view has
 * another type. The row view is also kept in this binding, so its listener can be removed after
 * the target's fields are nulled.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleSortView_ViewBinding<T extends CircleSortView> implements Unbinder {
  /**
   * Null once unbind has run, after which a second unbind throws.
   */
  protected T target;

  private View itemViewClickable;

  @UiThread
  public CircleSortView_ViewBinding(final T target, View source) {
    this.target = target;

    // The icon id comes from the core R class and the others from the app's R class, matching the
    // annotations in CircleSortView.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    itemViewClickable = view;
    // Debounced, so a second tap arriving before the first is handled does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.desV = null;
    target.itemV = null;

    // The listener is removed through the binding's own reference, because target.itemV is already
    // null here.
    itemViewClickable.setOnClickListener(null);
    itemViewClickable = null;

    this.target = null;
  }
}
