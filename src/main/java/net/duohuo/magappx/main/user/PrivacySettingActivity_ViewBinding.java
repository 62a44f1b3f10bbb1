/*
 * Binds views from an inflated layout into fields of a PrivacySettingActivity and wires their
 * clicks to its handler methods, then undoes all of it in unbind. The constructor looks up each
 * required view under the source view and either casts it into a target field or keeps it in a
 * private field of this class. Clickable views get a debouncing listener that forwards to a target
 * method. The five visibility rows all call setSeeClick and the four time rows all call
 * setActivityRoleClick, each passing the clicked view. unbind clears every target field and
 * listener, and may be called only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * T is the activity type whose package-visible fields are assigned directly, so renaming or making
 * those fields private breaks this class.
 */
public class PrivacySettingActivity_ViewBinding<T extends PrivacySettingActivity> implements Unbinder {
  /**
   * Becomes null once unbind has run, which is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each private View field keeps one view that received a click listener, so that unbind can
   * detach it later, including views the target itself holds no field for.
   */
  private View view2131493240;

  private View view2131493238;

  private View view2131493243;

  private View view2131493241;

  private View view2131493245;

  private View view2131493247;

  private View view2131493249;

  private View view2131493251;

  private View view2131493253;

  private View view2131493255;

  private View view2131493257;

  @UiThread
  public PrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.chat_apply, "field 'chatApplyV' and method 'chatApplyClick'");
    target.chatApplyV = Utils.castView(view, R.id.chat_apply, "field 'chatApplyV'", ToggleButton.class);
    view2131493240 = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread has
    // run its re-enable step, so a quick double tap triggers chatApplyClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chatApplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blacklist_layout, "field 'blacklistLayout' and method 'blackClick'");
    target.blacklistLayout = Utils.castView(view, R.id.blacklist_layout, "field 'blacklistLayout'", LinearLayout.class);
    view2131493238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.blackClick();
      }
    });
    // These five icons are bound only as fields and get no listeners; their clicks arrive through
    // the matching layout rows below.
    target.selfSeeIcon = Utils.findRequiredViewAsType(source, R.id.self_see_icon, "field 'selfSeeIcon'", ImageView.class);
    target.allSeeIcon = Utils.findRequiredViewAsType(source, R.id.all_see_icon, "field 'allSeeIcon'", ImageView.class);
    target.fansSeeIcon = Utils.findRequiredViewAsType(source, R.id.fans_see_icon, "field 'fansSeeIcon'", ImageView.class);
    target.attentionSeeIcon = Utils.findRequiredViewAsType(source, R.id.attention_see_icon, "field 'attentionSeeIcon'", ImageView.class);
    target.eachotherSeeIcon = Utils.findRequiredViewAsType(source, R.id.eachother_see_icon, "field 'eachotherSeeIcon'", ImageView.class);
    // This row is bound only to a method, so the target has no field for it and this class's own
    // field is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.self_see_layout, "method 'setSeeClick'");
    view2131493243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, so the single setSeeClick handler can tell which of the
        // five rows was tapped.
        target.setSeeClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_see_layout, "method 'setSeeClick'");
    view2131493241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setSeeClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_see_layout, "method 'setSeeClick'");
    view2131493245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setSeeClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_see_layout, "method 'setSeeClick'");
    view2131493247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setSeeClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.eachother_see_layout, "method 'setSeeClick'");
    view2131493249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setSeeClick(clickedView);
      }
    });
    // The four time rows share setActivityRoleClick and are told apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.allLayout, "method 'setActivityRoleClick'");
    view2131493251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setActivityRoleClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tendDayLayout, "method 'setActivityRoleClick'");
    view2131493253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setActivityRoleClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthLayout, "method 'setActivityRoleClick'");
    view2131493255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setActivityRoleClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.yearLayout, "method 'setActivityRoleClick'");
    view2131493257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setActivityRoleClick(clickedView);
      }
    });
    // Icons and layouts are listed in the same order (all, ten days, month, year), so index i of
    // timeIconVs belongs with index i of timeLayoutVs; for example monthLayout at index 2 pairs
    // with monthIcon at index 2.
    target.timeIconVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.allIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.tenDayIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.monthIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.yearIcon, "field 'timeIconVs'"));
    // These are the same four layouts that already got click listeners above; they are looked up
    // again so the target also holds them as an array.
    target.timeLayoutVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.allLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.tendDayLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.monthLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.yearLayout, "field 'timeLayoutVs'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of calling setOnClickListener on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields drops its references to the destroyed view hierarchy.
    target.chatApplyV = null;
    target.blacklistLayout = null;
    target.selfSeeIcon = null;
    target.allSeeIcon = null;
    target.fansSeeIcon = null;
    target.attentionSeeIcon = null;
    target.eachotherSeeIcon = null;
    target.timeIconVs = null;
    target.timeLayoutVs = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // callbacks into the target.
    view2131493240.setOnClickListener(null);
    view2131493240 = null;
    view2131493238.setOnClickListener(null);
    view2131493238 = null;
    view2131493243.setOnClickListener(null);
    view2131493243 = null;
    view2131493241.setOnClickListener(null);
    view2131493241 = null;
    view2131493245.setOnClickListener(null);
    view2131493245 = null;
    view2131493247.setOnClickListener(null);
    view2131493247 = null;
    view2131493249.setOnClickListener(null);
    view2131493249 = null;
    view2131493251.setOnClickListener(null);
    view2131493251 = null;
    view2131493253.setOnClickListener(null);
    view2131493253 = null;
    view2131493255.setOnClickListener(null);
    view2131493255 = null;
    view2131493257.setOnClickListener(null);
    view2131493257 = null;

    // Cleared last, after all fields are reset, so the guard above only trips on a real repeat
    // call.
    this.target = null;
  }
}
