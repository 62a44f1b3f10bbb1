/*
 * Generated ButterKnife binding for CommentBar. It fills eight view fields, five of whose views
 * also take clicks, and wires two more click-only views. Each click uses a
 * DebouncingOnClickListener that forwards to the matching CommentBar method; page and page_icon
 * both lead to selectPage. All seven clickable views are kept in private fields so that unbind can
 * detach them. unbind clears the fields, the listeners and the target, and calling it a second
 * time throws.
 */
package net.duohuo.magappx.common.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentBar_ViewBinding<T extends CommentBar> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131493937;

  private View view2131493599;

  private View view2131493938;

  private View view2131493776;

  private View view2131493944;

  private View view2131493942;

  private View view2131493939;

  @UiThread
  public CommentBar_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated bar; the string only names
    // the binding in that error.
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'onComment'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", TextView.class);
    view2131493937 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // which stops repeat taps from opening the composer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment();
      }
    });
    // The page label and its icon share selectPage, so either one opens the page selector.
    view = Utils.findRequiredView(source, R.id.page, "field 'page' and method 'selectPage'");
    target.page = Utils.castView(view, R.id.page, "field 'page'", TextView.class);
    view2131493599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_icon, "field 'pageIcon' and method 'selectPage'");
    target.pageIcon = Utils.castView(view, R.id.page_icon, "field 'pageIcon'", ImageView.class);
    view2131493938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIcon' and method 'onApplauds'");
    target.applaudsIcon = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIcon'", ImageView.class);
    view2131493776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplauds();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_icon, "field 'iconShare' and method 'onShare'");
    target.iconShare = Utils.castView(view, R.id.share_icon, "field 'iconShare'", ImageView.class);
    view2131493944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    // These three views are looked up and cast in one step; they take no clicks.
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LinearLayout.class);
    target.commentNumberV = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentNumberV'", TextView.class);
    target.zanNumberV = Utils.findRequiredViewAsType(source, R.id.zan_number, "field 'zanNumberV'", TextView.class);
    // icon_share has no field; it is bound only to share().
    view = Utils.findRequiredView(source, R.id.icon_share, "method 'share'");
    view2131493942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // comment_view is likewise click-only, routed to commentClick.
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentClick'");
    view2131493939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The view fields are nulled so the bar no longer holds its views.
    target.comment = null;
    target.page = null;
    target.pageIcon = null;
    target.applaudsIcon = null;
    target.iconShare = null;
    target.commentBar = null;
    target.commentNumberV = null;
    target.zanNumberV = null;

    // Each stored view loses its listener, which drops its reference to the bar.
    view2131493937.setOnClickListener(null);
    view2131493937 = null;
    view2131493599.setOnClickListener(null);
    view2131493599 = null;
    view2131493938.setOnClickListener(null);
    view2131493938 = null;
    view2131493776.setOnClickListener(null);
    view2131493776 = null;
    view2131493944.setOnClickListener(null);
    view2131493944 = null;
    view2131493942.setOnClickListener(null);
    view2131493942 = null;
    view2131493939.setOnClickListener(null);
    view2131493939 = null;

    // A null target here makes any later unbind throw.
    this.target = null;
  }
}
