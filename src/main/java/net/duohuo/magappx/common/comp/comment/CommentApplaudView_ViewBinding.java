/*
 * Connects a CommentApplaudView to the views inside its bar layout. The constructor looks up each
 * ID in source, writes the views into the target's fields and attaches listeners that call the
 * target's handlers; unbind undoes all of it. Lookups use findRequiredView, so a layout missing
 * any of these IDs fails at construction instead of on first use. The four view fields keep the
 * clickable views so unbind can detach their listeners. unbind may run once; a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.common.comp.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentApplaudView_ViewBinding<T extends CommentApplaudView> implements Unbinder {
  protected T target;

  private View view2131493599;

  private View view2131493776;

  private View view2131493942;

  private View view2131493944;

  @UiThread
  public CommentApplaudView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.page, "field 'pageV' and method 'onClick'");
    target.pageV = Utils.castView(view, R.id.page, "field 'pageV'", TextView.class);
    view2131493599 = view;
    // A DebouncingOnClickListener ignores further clicks, across all such listeners, until a
    // re-enable posted to the main thread runs. page and icon_share both route to onClick, which
    // can only tell them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This filter stacks with the handler's own isFastDoubleClick check, so a tap must pass both
    // before login or any request happens.
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'setApplaudIconVClick'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    view2131493776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setApplaudIconVClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShareV' and method 'onClick'");
    target.iconShareV = Utils.castView(view, R.id.icon_share, "field 'iconShareV'", ImageView.class);
    view2131493942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pageIcon = Utils.findRequiredViewAsType(source, R.id.page_icon, "field 'pageIcon'", ImageView.class);
    target.applaudCountV = Utils.findRequiredViewAsType(source, R.id.zan_number, "field 'applaudCountV'", TextView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentCountV'", TextView.class);
    // share_icon is looked up only for its click and stored in no field of the target, but it is
    // still required.
    view = Utils.findRequiredView(source, R.id.share_icon, "method 'onShare'");
    view2131493944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commentV = null;
    target.pageV = null;
    target.applaudsIconV = null;
    target.iconShareV = null;
    target.pageIcon = null;
    target.applaudCountV = null;
    target.commentCountV = null;

    // Listeners are removed before the references drop, so views that outlive the binding no
    // longer call into the target.
    view2131493599.setOnClickListener(null);
    view2131493599 = null;
    view2131493776.setOnClickListener(null);
    view2131493776 = null;
    view2131493942.setOnClickListener(null);
    view2131493942 = null;
    view2131493944.setOnClickListener(null);
    view2131493944 = null;

    // Cleared last so a repeated unbind reaches the null check above and throws.
    this.target = null;
  }
}
