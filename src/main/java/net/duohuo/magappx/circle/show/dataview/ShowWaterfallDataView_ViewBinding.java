/*
 * Connects a ShowWaterfallDataView to the views found under a source view. The constructor looks
 * up each id, writes the views and two-element view arrays straight into the target's fields, and
 * gives six views debouncing click listeners that call the target's click methods. unbind reverses
 * this: it nulls the target's fields, removes those six listeners, then drops the target. Each
 * binding can be unbound once.
 */
package net.duohuo.magappx.circle.show.dataview;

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

public class ShowWaterfallDataView_ViewBinding<T extends ShowWaterfallDataView> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the binding as
   * already unbound.
   */
  protected T target;

  /**
   * Each of these six fields keeps one clicked view only so that unbind can remove its listener;
   * the target does not hold most of them.
   */
  private View view2131493799;

  private View view2131493792;

  private View view2131494124;

  private View view2131494129;

  private View view2131493797;

  private View view2131493808;

  /**
   * Utils.findRequiredView fails at once when an id is absent from source; the quoted text names
   * the field or method for that error. Every lookup runs here, so a layout missing any of these
   * ids cannot be bound at all.
   */
  @UiThread
  public ShowWaterfallDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view is both exposed to the target as a field and made clickable, so the same instance
    // is cleared in both places during unbind.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    view2131493799 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap leads to a single
    // itemTwoClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    // This container is only clicked, never stored on the target, so this field is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    view2131493792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // The avatar click is taken from headView and headView_two, which are separate ids from the
    // head and head_two images put into headVs below.
    view = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
    view2131494124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
    view2131494129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    view2131493797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    view2131493808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    // In every array below, index 0 is the first slot's view and index 1 the view with the "_two"
    // or "2" id; the target uses that index as the slot number.
    target.picVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.headVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
    target.des = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
    target.headTag = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    target.iconPlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
  }

  /**
   * Must be called at most once per binding; a second call finds target null and throws instead of
   * silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields first stops the target from keeping these views alive after it
    // is unbound.
    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.des = null;
    target.headTag = null;
    target.iconPlays = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // calling into the old target when tapped.
    view2131493799.setOnClickListener(null);
    view2131493799 = null;
    view2131493792.setOnClickListener(null);
    view2131493792 = null;
    view2131494124.setOnClickListener(null);
    view2131494124 = null;
    view2131494129.setOnClickListener(null);
    view2131494129 = null;
    view2131493797.setOnClickListener(null);
    view2131493797 = null;
    view2131493808.setOnClickListener(null);
    view2131493808 = null;

    // Clearing target last makes it the guard that the next unbind call checks.
    this.target = null;
  }
}
