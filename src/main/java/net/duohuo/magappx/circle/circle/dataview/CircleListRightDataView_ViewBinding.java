/*
 * Binds CircleListRightDataView's view fields to the inflated layout, routes clicks on the row,
 * add and exit to the target, and undoes all of this in unbind. The constructor looks each view up
 * by id and fails if one is missing or has the wrong type. It keeps the clickable views in its own
 * fields so unbind can still detach their listeners after nulling the target's fields. unbind may
 * run only once.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleListRightDataView_ViewBinding<T extends CircleListRightDataView> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Null means the bindings were already cleared.
   */
  protected T target;

  /**
   * These copies let unbind reach the clickable views after the target's fields are already null.
   */
  private View itemViewClickable;
  private View addButton;
  private View exitButton;

  @UiThread
  public CircleListRightDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view isn't a TextView. The string
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemView' and method 'itemViewClick'");
    target.itemView = view;
    itemViewClickable = view;
    // The listener is debouncing, so a second tap arriving before the first is handled does not
    // call itemViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemViewClick();
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.icon, "field 'head'", FrescoImageView.class);
    target.name = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'name'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'des'", TextView.class);
    target.listLine = Utils.findRequiredView(source, net.duohuo.magapp.R.id.list_line, "field 'listLine'");
    target.msgDot = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDot'");
    // add is first found as a plain View and then cast, so the same view both fills the typed
    // field and carries the listener.
    view = Utils.findRequiredView(source, R.id.add, "field 'addView' and method 'addClick'");
    target.addView = Utils.castView(view, R.id.add, "field 'addView'", ImageView.class);
    addButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    // Exit also calls addClick, which tells join from leave by the item's joined flag.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitView' and method 'addClick'");
    target.exitView =Utils.castView(view, net.duohuo.magapp.R.id.exit, "field 'exitView'", ImageView.class);
    exitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    target.defaultView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.default_view, "field 'defaultView'");
    target.defaultText = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.default_text, "field 'defaultText'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemView = null;
    target.head = null;
    target.name = null;
    target.des = null;
    target.listLine = null;
    target.msgDot = null;
    target.addView = null;
    target.exitView= null;
    target.defaultView = null;
    target.defaultText = null;

    // Listeners are removed through this binding's own references, because the target's fields
    // were nulled above.
    itemViewClickable.setOnClickListener(null);
    itemViewClickable = null;
    addButton.setOnClickListener(null);
    addButton = null;
    exitButton.setOnClickListener(null);
    exitButton=null;

    this.target = null;
  }
}
