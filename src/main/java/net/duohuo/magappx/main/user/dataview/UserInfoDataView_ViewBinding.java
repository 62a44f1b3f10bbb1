/*
 * Binds UserInfoDataView's items container and title text from a root view, and nulls them on
 * unbind(). unbind() can run only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserInfoDataView_ViewBinding<T extends UserInfoDataView> implements Unbinder {
  protected T target;

  @UiThread
  public UserInfoDataView_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw at bind time if the id is missing or the view has the wrong type.
    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", LinearLayout.class);
    target.tytpTitleV = Utils.findRequiredViewAsType(source, R.id.tytp_title, "field 'tytpTitleV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.items = null;
    target.tytpTitleV = null;

    this.target = null;
  }
}
