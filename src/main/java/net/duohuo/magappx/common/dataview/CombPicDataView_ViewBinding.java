/*
 * Binds a CombPicDataView to its layout: the constructor finds each required view by id, assigns
 * it to the target's field and sends clicks on the six picture views to picClick, while unbind
 * clears the fields and detaches those listeners. A missing or wrongly typed view stops
 * construction with an exception naming the field. unbind may run only once; after it the target's
 * fields are null, and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CombPicDataView_ViewBinding<T extends CombPicDataView> implements Unbinder {
  protected T target;

  /**
   * Each picture view is also held here so unbind can remove its listener even after the target's
   * fields are cleared.
   */
  private View firstPicView;

  private View secondPicView;

  private View thirdPicView;

  private View forthPicView;

  private View rlSecondPicView;

  private View rlFirstPicView;

  @UiThread
  public CombPicDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that gets both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.firstPic, "field 'firstPicV' and method 'picClick'");
    target.firstPicV = Utils.castView(view, R.id.firstPic, "field 'firstPicV'", FrescoImageView.class);
    firstPicView = view;
    // All six listeners call the same picClick with the tapped view, which tells them apart by its
    // tag; the debouncing listener drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.secondPic, "field 'secondPicV' and method 'picClick'");
    target.secondPicV = Utils.castView(view, R.id.secondPic, "field 'secondPicV'", FrescoImageView.class);
    secondPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdPic, "field 'thirdPicV' and method 'picClick'");
    target.thirdPicV = Utils.castView(view, R.id.thirdPic, "field 'thirdPicV'", FrescoImageView.class);
    thirdPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourthPic, "field 'forthPicV' and method 'picClick'");
    target.forthPicV = Utils.castView(view, R.id.fourthPic, "field 'forthPicV'", FrescoImageView.class);
    forthPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // Containers and dividers are bound as fields only, with no listener; resetVisible just
    // toggles their visibility.
    target.rlFirstV = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirstV'", RelativeLayout.class);
    target.rlSeondV = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSeondV'", RelativeLayout.class);
    // Dividers are plain View fields, so findRequiredView is used without a cast.
    target.lineFirstV = Utils.findRequiredView(source, R.id.line_first, "field 'lineFirstV'");
    target.lineScondV = Utils.findRequiredView(source, R.id.line_second, "field 'lineScondV'");
    view = Utils.findRequiredView(source, R.id.rl_second_pic, "field 'rlSecondPic' and method 'picClick'");
    target.rlSecondPic = Utils.castView(view, R.id.rl_second_pic, "field 'rlSecondPic'", FrescoImageView.class);
    rlSecondPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_first_pic, "field 'rlFirstPic' and method 'picClick'");
    target.rlFirstPic = Utils.castView(view, R.id.rl_first_pic, "field 'rlFirstPic'", FrescoImageView.class);
    rlFirstPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // comb_pic_item and comb_pic_box are the outer views that bindView hides and the constructor
    // resizes.
    target.combPicItemV = Utils.findRequiredView(source, R.id.comb_pic_item, "field 'combPicItemV'");
    target.combPicBoxV = Utils.findRequiredViewAsType(source, R.id.comb_pic_box, "field 'combPicBoxV'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's fields are cleared first; the listener references kept in this binding remain
    // usable for the steps below.
    target.firstPicV = null;
    target.secondPicV = null;
    target.thirdPicV = null;
    target.forthPicV = null;
    target.rlFirstV = null;
    target.rlSeondV = null;
    target.lineFirstV = null;
    target.lineScondV = null;
    target.rlSecondPic = null;
    target.rlFirstPic = null;
    target.combPicItemV = null;
    target.combPicBoxV = null;

    // Detaching listeners stops taps from reaching picClick on a target whose picture fields are
    // now null.
    firstPicView.setOnClickListener(null);
    firstPicView = null;
    secondPicView.setOnClickListener(null);
    secondPicView = null;
    thirdPicView.setOnClickListener(null);
    thirdPicView = null;
    forthPicView.setOnClickListener(null);
    forthPicView = null;
    rlSecondPicView.setOnClickListener(null);
    rlSecondPicView = null;
    rlFirstPicView.setOnClickListener(null);
    rlFirstPicView = null;

    // Clearing target last marks the bindings as released for the check at the top of this method.
    this.target = null;
  }
}
