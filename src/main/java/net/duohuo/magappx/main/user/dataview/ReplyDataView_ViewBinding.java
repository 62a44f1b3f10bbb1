/*
 * Connects a ReplyDataView to its layout. The constructor fills five text fields and routes
 * debounced clicks on reply_layout to replyLayoutClick. unbind() nulls those fields, detaches the
 * listener and drops the target, and throws on a second call.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ReplyDataView_ViewBinding<T extends ReplyDataView> implements Unbinder {
  protected T target;

  /**
   * This is the reply_layout view, kept only so unbind() can detach its click listener.
   */
  private View view2131493367;

  @UiThread
  public ReplyDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.timeTipsV = Utils.findRequiredViewAsType(source, R.id.timeTips, "field 'timeTipsV'", TextView.class);
    target.fromNameV = Utils.findRequiredViewAsType(source, R.id.fromName, "field 'fromNameV'", TextView.class);
    // reply_layout has no target field; it is looked up solely to attach the click handler.
    view = Utils.findRequiredView(source, R.id.reply_layout, "method 'replyLayoutClick'");
    view2131493367 = view;
    // Debouncing drops clicks that arrive in quick succession, so replyLayoutClick fires once per
    // tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyLayoutClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.replyInfoV = null;
    target.replyContentV = null;
    target.contentV = null;
    target.timeTipsV = null;
    target.fromNameV = null;

    // Clearing the listener releases the anonymous class's reference to the target.
    view2131493367.setOnClickListener(null);
    view2131493367 = null;

    this.target = null;
  }
}
