/*
 * Binds ShowIndexListFragment's view fields to views looked up by id in a source view, and sends
 * clicks on the navi_bar view to target.naviBarClick(). The constructor must run once against the
 * inflated layout before the fields are used, and unbind undoes every binding. Unbind may run only
 * once, since it clears target and throws if target is already null.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LocalListView;

public class ShowIndexListFragment_ViewBinding<T extends ShowIndexListFragment> implements Unbinder {
    /**
     * Holds the fragment so unbind can null its fields; a null value marks the bindings as
     * cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener from the navi_bar view.
     */
    private View view2131493171;

    @UiThread
    public ShowIndexListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted string
        // names the field in that error.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LocalListView.class);
        target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
        target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
        target.naviAction = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviAction'", ImageView.class);
        target.floatAdV = Utils.findRequiredViewAsType(source, R.id.floatButton, "field 'floatAdV'", ImageView.class);
        target.shareV = Utils.findRequiredViewAsType(source, R.id.navi_action_second, "field 'shareV'", ImageView.class);
        target.details = Utils.findRequiredViewAsType(source, R.id.navi_action_third, "field 'details'", ImageView.class);
        view2131493171 = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
        // The debouncing listener drops further clicks until its re-enable runs, so a burst of
        // taps calls naviBarClick only once.
        view2131493171.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.naviBarClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here rather than touching fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listview = null;
        target.stub = null;
        target.tabsLayout = null;
        target.naviAction = null;
        target.floatAdV = null;
        target.shareV = null;
        target.details = null;

        // Removing the listener drops the anonymous class's hold on target, so the view no longer
        // keeps the fragment reachable.
        view2131493171.setOnClickListener(null);
        view2131493171 = null;

        this.target = null;
    }
}
