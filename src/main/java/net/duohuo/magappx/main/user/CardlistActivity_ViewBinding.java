/*
 * Fills CardlistActivity's six view fields from its layout and routes clicks on the left and right
 * tab labels to clickTextLeft and clickTextRight. The two clickable views are kept so that unbind
 * can detach their listeners. unbind also clears all six fields, and a second call throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class CardlistActivity_ViewBinding<T extends CardlistActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the left and right tab labels so unbind can remove their click listeners.
   */
  private View view2131493075;

  private View view2131493077;

  @UiThread
  public CardlistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing, and the message names the field it was
    // meant for.
    target.columnLayoutV = Utils.findRequiredView(source, R.id.column_layout, "field 'columnLayoutV'");
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeftV' and method 'clickTextLeft'");
    // castView checks that the found view really is a TextView before it is stored in textLeftV.
    target.textLeftV = Utils.castView(view, R.id.text_left, "field 'textLeftV'", TextView.class);
    view2131493075 = view;
    // Debouncing drops a second quick tap, so one press does not rebuild the adapter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextLeft();
      }
    });
    target.listLineLeftV = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeftV'");
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRightV' and method 'clickTextRight'");
    target.textRightV = Utils.castView(view, R.id.text_right, "field 'textRightV'", TextView.class);
    view2131493077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextRight();
      }
    });
    target.listLineRightV = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRightV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding on to views after unbind.
    target.columnLayoutV = null;
    target.listV = null;
    target.textLeftV = null;
    target.listLineLeftV = null;
    target.textRightV = null;
    target.listLineRightV = null;

    view2131493075.setOnClickListener(null);
    view2131493075 = null;
    view2131493077.setOnClickListener(null);
    view2131493077 = null;

    this.target = null;
  }
}
