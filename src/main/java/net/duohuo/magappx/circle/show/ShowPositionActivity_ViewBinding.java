/*
 * Binds the address field and the position list of a ShowPositionActivity to views found in
 * source, and fails when either view is missing or has the wrong type. unbind nulls both fields
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowPositionActivity_ViewBinding<T extends ShowPositionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShowPositionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.addressV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressV'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.position_list, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressV = null;
    target.listView = null;

    this.target = null;
  }
}
