/*
 * Binds nine RankListActivtiy fields (rank list, tabs box, level and medal images, avatar, head
 * tag, name, content and rank number) to views in the source. unbind nulls each field and can run
 * only once.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class RankListActivtiy_ViewBinding<T extends RankListActivtiy> implements Unbinder {
  protected T target;

  @UiThread
  public RankListActivtiy_ViewBinding(T target, View source) {
    this.target = target;

    // level and medal are bound as SimpleDraweeView, while headTag and ivAvatar use
    // FrescoImageView; each field has to match its view's type or the lookup throws.
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", SimpleDraweeView.class);
    target.medal = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medal'", SimpleDraweeView.class);
    target.rankListview = Utils.findRequiredViewAsType(source, R.id.rank_listview, "field 'rankListview'", MagListView.class);
    // The tabs_box id is stored in the field tabsLayout, so the layout id and the field name
    // differ.
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", LinearLayout.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rankNum, "field 'tvRankNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call throws, since the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field bound in the constructor is nulled here so the activity no longer holds its
    // views.
    target.level = null;
    target.medal = null;
    target.rankListview = null;
    target.tabsLayout = null;
    target.headTag = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvRankNum = null;

    this.target = null;
  }
}
