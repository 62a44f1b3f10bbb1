/*
 * Binds ShowDetailActivity's views and colors from a source view and routes clicks to its handler
 * methods. The constructor looks up each required view, assigns the view fields, and attaches
 * debounced listeners that call onClick, attentionClick, commentLocation or commentClick on the
 * target. It also resolves three colors against the source's theme. It keeps each clickable view
 * so that unbind can clear the target's fields, detach those listeners, and drop the target;
 * unbind may run only once.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowDetailActivity_ViewBinding<T extends ShowDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind; unbind uses the null value to reject a second call.
   */
  protected T target;

  /**
   * These five views are kept only so unbind can remove their click listeners.
   */
  private View iconsView;

  private View attentionView;

  private View naviTitleView;

  private View commentLocationView;

  private View commentView;

  @UiThread
  public ShowDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    // findRequiredView throws if the id is missing from source; the description string is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.icons, "field 'icons' and method 'onClick'");
    target.icons = Utils.castView(view, R.id.icons, "field 'icons'", FrescoImageView.class);
    iconsView = view;
    // The debouncing listener ignores clicks that arrive in quick succession; icons and naviTitle
    // both lead to the same no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.textBack = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'textBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attention, "field 'textAttention' and method 'attentionClick'");
    target.textAttention = Utils.castView(view, R.id.attention, "field 'textAttention'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // attentionClick is the only handler that receives the clicked view.
        target.attentionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_title, "field 'naviTitle' and method 'onClick'");
    target.naviTitle = Utils.castView(view, R.id.navi_title, "field 'naviTitle'", TextView.class);
    naviTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.iconNaviBack = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBack'", ImageView.class);
    target.manageV = Utils.findRequiredView(source, R.id.manage, "field 'manageV'");
    // comment_view and comment get no field on the target; they are bound only for their click
    // handlers.
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
    commentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });

    // Colors are resolved with the source context's theme, so themed color resources follow the
    // activity's theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.link = Utils.getColor(res, theme, R.color.link);
    target.navigatorBg = Utils.getColor(res, theme, R.color.navigator_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of hitting null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listview = null;
    target.icons = null;
    target.headTag = null;
    target.textBack = null;
    target.textAttention = null;
    target.naviTitle = null;
    target.iconNaviBack = null;
    target.manageV = null;

    // Removing the listeners drops the views' references to the target through the anonymous
    // listeners.
    iconsView.setOnClickListener(null);
    iconsView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    naviTitleView.setOnClickListener(null);
    naviTitleView = null;
    commentLocationView.setOnClickListener(null);
    commentLocationView = null;
    commentView.setOnClickListener(null);
    commentView = null;

    // Cleared last so that the guard above trips on any later call.
    this.target = null;
  }
}
