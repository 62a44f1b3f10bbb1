/*
 * Binds ShowFriendsDataView's title and user box by id and nulls them on unbind.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowFriendsDataView_ViewBinding<T extends ShowFriendsDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ShowFriendsDataView_ViewBinding(T target, View source) {
    this.target = target;

    target.titleV = Utils.findRequiredViewAsType(source, R.id.friends_title, "field 'titleV'", TextView.class);
    // users_box must be a LinearLayout, because the view adds the user cells to it as children.
    target.usersBoxV = Utils.findRequiredViewAsType(source, R.id.users_box, "field 'usersBoxV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding an already cleared binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.usersBoxV = null;

    this.target = null;
  }
}
