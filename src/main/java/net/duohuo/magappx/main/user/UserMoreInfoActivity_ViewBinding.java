/*
 * Binds four views of UserMoreInfoActivity from a root view: the list, and the title, back and
 * action views of the navigation bar. unbind() nulls all four and the target, so it can run only
 * once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class UserMoreInfoActivity_ViewBinding<T extends UserMoreInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserMoreInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    // Each lookup is required. A missing navi_action_text, navi_back or navi_title id, or a view
    // of another type, throws here rather than later on first use.
    target.naviActionText = Utils.findRequiredViewAsType(source, R.id.navi_action_text, "field 'naviActionText'", TextView.class);
    target.naviBack = Utils.findRequiredViewAsType(source, R.id.navi_back, "field 'naviBack'", LinearLayout.class);
    target.naviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'naviTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.naviActionText = null;
    target.naviBack = null;
    target.naviTitle = null;

    this.target = null;
  }
}
