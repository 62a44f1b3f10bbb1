/*
 * Binds ShowFragment's listview to the required MagListView with id listview and containV to the
 * required LinearLayout with id contain; unbind nulls both fields and then the target.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowFragment_ViewBinding<T extends ShowFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShowFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.containV = Utils.findRequiredViewAsType(source, R.id.contain, "field 'containV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.containV = null;

    this.target = null;
  }
}
