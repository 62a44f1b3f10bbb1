/*
 * Connects a CircleTabHeadView to its inflated layout. The constructor looks up required child
 * views by id and stores them in the target's fields, attaches debounced click listeners to three
 * tab containers that all call layoutClick, and reads two colors through the current theme. unbind
 * undoes this: it clears the fields, detaches the listeners and drops the target. unbind can run
 * once, because a second call finds target null and throws IllegalStateException.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CircleTabHeadView_ViewBinding<T extends CircleTabHeadView> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the first tab container; the next two
   * fields do the same for the second and third.
   */
  private View view2131493585;

  private View view2131493588;

  private View view2131493591;

  @UiThread
  public CircleTabHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabsLayout'", ViewGroup.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", ViewGroup.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // findRequiredView throws when the id is missing, so the layout must contain layout1, layout2
    // and layout3; the same three views are fetched again below for the layouts array.
    view = Utils.findRequiredView(source, R.id.layout1, "method 'layoutClick'");
    view2131493585 = view;
    // The debouncing listener drops taps that arrive too close together, so a quick double tap
    // calls layoutClick once; each listener passes the clicked view so the target can tell which
    // tab it was.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.layoutClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2, "method 'layoutClick'");
    view2131493588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.layoutClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout3, "method 'layoutClick'");
    view2131493591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.layoutClick(clickedView);
      }
    });
    // Array order follows id order, so index 0 is layout1, title1 and title_line1 across layouts,
    // titles and lines, letting the target use one index for all three arrays.
    target.layouts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layouts'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layouts'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layouts'", ViewGroup.class)
        );
    target.titles = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.title1, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title2, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title3, "field 'titles'", TextView.class)
        );
    target.lines = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.title_line1, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.title_line2, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.title_line3, "field 'lines'")
        );
    // Colors are resolved with the context's resources and theme, so grey and link follow the
    // theme in effect when binding runs.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey = Utils.getColor(res, theme, R.color.grey_dark);
    target.link = Utils.getColor(res, theme, R.color.link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabsLayout = null;
    target.item = null;
    target.line = null;
    target.layouts = null;
    target.titles = null;
    target.lines = null;

    // Listeners are detached before the references are nulled; in the reverse order the calls
    // would hit null and throw NullPointerException.
    view2131493585.setOnClickListener(null);
    view2131493585 = null;
    view2131493588.setOnClickListener(null);
    view2131493588 = null;
    view2131493591.setOnClickListener(null);
    view2131493591 = null;

    this.target = null;
  }
}
