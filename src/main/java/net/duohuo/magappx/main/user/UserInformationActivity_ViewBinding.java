/*
 * Binds UserInformationActivity's listView from a root view and clears it on unbind(). A second
 * unbind() throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class UserInformationActivity_ViewBinding<T extends UserInformationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserInformationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if R.id.listview is missing or is not a MagListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
