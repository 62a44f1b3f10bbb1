/*
 * Connects UserDetailActivity to its inflated layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and puts debounced click listeners on sex_line,
 * avatar_layout, signature_layout and birth_layout that call the matching activity methods. unbind
 * nulls those fields and removes the listeners. It may run only once; a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserDetailActivity_ViewBinding<T extends UserDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners, each of
   * which captures target.
   */
  private View view2131493339;

  private View view2131493007;

  private View view2131493344;

  private View view2131493341;

  /**
   * Each lookup throws with the quoted field or method name if the id is missing from source, so
   * the layout must contain all ten ids.
   */
  @UiThread
  public UserDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.navigatorBar = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBar'", LinearLayout.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.birthDateV = Utils.findRequiredViewAsType(source, R.id.birth_date, "field 'birthDateV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", TextView.class);
    // One local is reused for each clickable view, and each view is copied into both the activity
    // field and this binding's own field.
    View view;
    view = Utils.findRequiredView(source, R.id.sex_line, "field 'sexLineV' and method 'sexLineClick'");
    target.sexLineV = view;
    view2131493339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexLineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    view2131493007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signature_layout, "field 'signatureLayoutV' and method 'signatureLayoutClick'");
    target.signatureLayoutV = view;
    view2131493344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signatureLayoutClick(p0);
      }
    });
    // birth_layout has no activity field; only its listener is kept, and that listener calls
    // birthDateClick without passing the view.
    view = Utils.findRequiredView(source, R.id.birth_layout, "method 'birthDateClick'");
    view2131493341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthDateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigatorBar = null;
    target.headV = null;
    target.birthDateV = null;
    target.nameV = null;
    target.signatureV = null;
    target.sexV = null;
    target.sexLineV = null;
    target.avatarLayoutV = null;
    target.signatureLayoutV = null;

    // Clearing the listeners drops their captured reference to the activity.
    view2131493339.setOnClickListener(null);
    view2131493339 = null;
    view2131493007.setOnClickListener(null);
    view2131493007 = null;
    view2131493344.setOnClickListener(null);
    view2131493344 = null;
    view2131493341.setOnClickListener(null);
    view2131493341 = null;

    // Cleared last; the null check at the top depends on this to reject a second unbind.
    this.target = null;
  }
}
