/*
 * Binds ShowInfoActivity's showTopV to the required LinearLayout with id show_top in the given
 * root view; unbind nulls that field and drops the target.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowInfoActivity_ViewBinding<T extends ShowInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShowInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.showTopV = Utils.findRequiredViewAsType(source, R.id.show_top, "field 'showTopV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.showTopV = null;

    this.target = null;
  }
}
