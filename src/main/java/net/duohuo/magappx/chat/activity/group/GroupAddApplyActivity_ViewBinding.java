/*
 * Binds GroupAddApplyActivity's reason box and tip text to its fields, and routes taps on the send
 * view, through a debouncing listener, to onClick. unbind nulls those fields, detaches the send
 * view's listener and must be called only once.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GroupAddApplyActivity_ViewBinding<T extends GroupAddApplyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the send view's click listener.
   */
  private View view2131493912;

  @UiThread
  public GroupAddApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", EditText.class);
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_apply, "method 'onClick'");
    view2131493912 = view;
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;
    target.tipsV = null;

    view2131493912.setOnClickListener(null);
    view2131493912 = null;

    this.target = null;
  }
}
