/*
 * Binds four views of BlackListDataView by id and connects the remove_black click to
 * removeBlackClick. unbind clears the fields and the listener.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BlackListDataView_ViewBinding<T extends BlackListDataView> implements Unbinder {
  protected T target;

  private View removeBlackView;

  @UiThread
  public BlackListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // The view is looked up once and serves both as the field and as the click source. castView
    // throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.remove_black, "field 'removeBlackV' and method 'removeBlackClick'");
    target.removeBlackV = Utils.castView(view, R.id.remove_black, "field 'removeBlackV'", TextView.class);
    removeBlackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which keeps a fast
    // double tap from posting two unmute requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeBlackClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.removeBlackV = null;

    // The listener is removed so the view no longer refers to the row after unbinding.
    removeBlackView.setOnClickListener(null);
    removeBlackView = null;

    this.target = null;
  }
}
