/*
 * Connects ShowInfoDataView's card and circle fields to views in source by id. These bindings must
 * be in place before the constructor fills the card. unbind nulls every field and the target.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowInfoDataView_ViewBinding<T extends ShowInfoDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ShowInfoDataView_ViewBinding(T target, View source) {
    this.target = target;

    // card_box is bound as a plain View because the code only changes its visibility.
    target.cardBoxV = Utils.findRequiredView(source, R.id.card_box, "field 'cardBoxV'");
    // card_pic and circle_icon are checked as FrescoImageView, because the code calls loadView on
    // them.
    target.cardPicV = Utils.findRequiredViewAsType(source, R.id.card_pic, "field 'cardPicV'", FrescoImageView.class);
    target.cardTitleV = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'cardTitleV'", TextView.class);
    target.cardDesV = Utils.findRequiredViewAsType(source, R.id.card_des, "field 'cardDesV'", TextView.class);
    target.circleIconV = Utils.findRequiredViewAsType(source, R.id.circle_icon, "field 'circleIconV'", FrescoImageView.class);
    target.circleNameV = Utils.findRequiredViewAsType(source, R.id.circle_name, "field 'circleNameV'", TextView.class);
    // circle_business is also a plain View and is only shown or hidden.
    target.circleBusinessV = Utils.findRequiredView(source, R.id.circle_business, "field 'circleBusinessV'");
    target.circleCountV = Utils.findRequiredViewAsType(source, R.id.circle_count, "field 'circleCountV'", TextView.class);
    target.circleDesV = Utils.findRequiredViewAsType(source, R.id.circle_des, "field 'circleDesV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardBoxV = null;
    target.cardPicV = null;
    target.cardTitleV = null;
    target.cardDesV = null;
    target.circleIconV = null;
    target.circleNameV = null;
    target.circleBusinessV = null;
    target.circleCountV = null;
    // After this, calls on the target's views would hit null until it is bound again.
    target.circleDesV = null;

    this.target = null;
  }
}
