/*
 * Binds the views of a user home list item to the fields of a UserHomeItemDataView and connects
 * the root layout's click to its userHomeItemClick method. The constructor looks up each view in
 * the source hierarchy, failing if one is missing or has the wrong type, and keeps the clickable
 * view so unbind can detach its listener. unbind nulls every bound field, removes that listener
 * and clears the target, so it can succeed only once per binding.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserHomeItemDataView_ViewBinding<T extends UserHomeItemDataView> implements Unbinder {
  /**
   * The object whose fields are filled; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Holds the clickable root view so unbind can still reach it to remove its listener after
   * target's own field has been nulled.
   */
  private View view2131493347;

  /**
   * Must run on the UI thread, and every id used below must exist in source or construction fails
   * part way through.
   */
  @UiThread
  public UserHomeItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // text names the field in that error.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
    target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
    target.theme2V = Utils.findRequiredViewAsType(source, R.id.theme2, "field 'theme2V'", TextView.class);
    target.postDesV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'postDesV'", TextView.class);
    // timeV and titleV are found by ids from the core module's R class rather than the app's.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.numBoxV = Utils.findRequiredView(source, R.id.numbox, "field 'numBoxV'");
    target.numV = Utils.findRequiredViewAsType(source, R.id.num, "field 'numV'", TextView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCountV'", TextView.class);
    target.commentCount2V = Utils.findRequiredViewAsType(source, R.id.comment_count2, "field 'commentCount2V'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.applaudsCount2V = Utils.findRequiredViewAsType(source, R.id.applauds_count2, "field 'applaudsCount2V'", TextView.class);
    target.picBoxV = Utils.findRequiredView(source, R.id.pic_box, "field 'picBoxV'");
    target.box2V = Utils.findRequiredView(source, R.id.box2, "field 'box2V'");
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.title2V = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2V'", TextView.class);
    // The same view fills userHomeItemV and receives the click listener, and ButterKnife's
    // debouncing listener ignores a repeat click delivered in the same frame.
    view = Utils.findRequiredView(source, R.id.user_home_layout, "field 'userHomeItemV' and method 'userHomeItemClick'");
    target.userHomeItemV = view;
    view2131493347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userHomeItemClick();
      }
    });
    target.playV = Utils.findRequiredView(source, R.id.pic_layout_single_play, "field 'playV'");
    // picVs keeps the three grid images in order, so index 0 is pic1 and index 2 is pic3.
    target.picVs = Utils.arrayOf(
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.pic1, "field 'picVs'", FrescoImageView.class), 
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.pic2, "field 'picVs'", FrescoImageView.class), 
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.pic3, "field 'picVs'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.picV = null;
    target.box1V = null;
    target.themeV = null;
    target.theme2V = null;
    target.postDesV = null;
    target.timeV = null;
    target.numBoxV = null;
    target.numV = null;
    target.commentCountV = null;
    target.commentCount2V = null;
    target.applaudsCountV = null;
    target.applaudsCount2V = null;
    target.picBoxV = null;
    target.box2V = null;
    target.titleV = null;
    target.title2V = null;
    target.userHomeItemV = null;
    target.playV = null;
    target.picVs = null;

    // Detaching the listener drops the anonymous class's reference to target.
    view2131493347.setOnClickListener(null);
    view2131493347 = null;

    this.target = null;
  }
}
