/*
 * Connects ShowDetailHeadDataView's annotated fields to views in a given layout. The constructor
 * looks up each required id in source and stores the view on the target. unbind nulls those fields
 * and the stored target, so only one unbind per binding is allowed.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowDetailHeadDataView_ViewBinding<T extends ShowDetailHeadDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ShowDetailHeadDataView_ViewBinding(T target, View source) {
    this.target = target;

    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.picsBoxV = Utils.findRequiredViewAsType(source, R.id.pics_box, "field 'picsBoxV'", LinearLayout.class);
    // videoTipV is declared as a plain View, so it is looked up without a type check.
    target.videoTipV = Utils.findRequiredView(source, R.id.video_tip, "field 'videoTipV'");
    target.locationV = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationV'", TextView.class);
    // The time id comes from the core module's resources, not the app's R.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;
    target.picsBoxV = null;
    target.videoTipV = null;
    target.locationV = null;
    target.timeV = null;
    target.applaudsCountV = null;

    // Dropping the target here is what makes a later unbind fail.
    this.target = null;
  }
}
