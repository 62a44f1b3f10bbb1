/*
 * Connects a ThreadListHeadDataView to its inflated header layout. The constructor looks up each
 * view by id under the source view and stores it in the target's fields. It also attaches click
 * listeners that forward to the target's handler methods, and reads colors and a dimension from
 * the source view's resources. The five clickable views are kept in private fields so that unbind
 * can detach their listeners later. Construction must run on the UI thread before the target uses
 * any of these fields, and after unbind the target's view fields are null.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class ThreadListHeadDataView_ViewBinding<T extends ThreadListHeadDataView> implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    protected T target;

    /**
     * Each of these fields keeps a clickable view whose listener was set in the constructor, so
     * unbind can remove that listener without looking the view up again.
     */
    private View view2131493065;

    private View view2131493877;

    private View view2131493889;

    private View view2131493892;

    private View view2131493448;

    @UiThread
    public ThreadListHeadDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // Ids come from two resource classes: the core library's R for icon, info and right_icon,
        // and the app's R for the rest. The quoted string names the field in the exception that is
        // thrown when a required view is missing from the layout.
        target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
        target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast to the field's type, so a wrong widget type fails with a message naming the field.
        View view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.join, "field 'joinV' and method 'joinClick'");
        target.joinV = Utils.castView(view, net.duohuo.magapp.R.id.join, "field 'joinV'", ImageView.class);
        view2131493065 = view;
        // DebouncingOnClickListener filters taps that arrive in quick succession, so a fast double
        // tap does not call joinClick repeatedly; the target is captured from the final
        // constructor parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.joinClick(p0);
            }
        });
        target.typeBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.type_box, "field 'typeBox'", LinearLayout.class);
        target.sortBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.sort_box, "field 'sortBox'", LinearLayout.class);
        target.orderTextV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.order_text, "field 'orderTextV'", TextView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.order_box, "field 'orderBox' and method 'orderClick'");
        target.orderBox = Utils.castView(view, net.duohuo.magapp.R.id.order_box, "field 'orderBox'", LinearLayout.class);
        view2131493877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderClick(p0);
            }
        });
        target.filterTextV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.filter_text, "field 'filterTextV'", TextView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.filter_box, "field 'filterBox' and method 'onFilterClick'");
        target.filterBox = Utils.castView(view, net.duohuo.magapp.R.id.filter_box, "field 'filterBox'", LinearLayout.class);
        view2131493889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClick(p0);
            }
        });
        target.filterIconV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.filte_icon, "field 'filterIconV'", ImageView.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.filter_hot, "field 'filterHotV' and method 'hotClick'");
        target.filterHotV = Utils.castView(view, net.duohuo.magapp.R.id.filter_hot, "field 'filterHotV'", TextView.class);
        view2131493892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hotClick(p0);
            }
        });
        target.topsBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.tops_box, "field 'topsBox'", LinearLayout.class);
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_box, "field 'circleBox' and method 'circleBoxClick'");
        target.circleBox = Utils.castView(view, net.duohuo.magapp.R.id.circle_box, "field 'circleBox'", LinearLayout.class);
        view2131493448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.circleBoxClick(p0);
            }
        });
        target.typeScrollView = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.type_scroll_view, "field 'typeScrollView'", HorizontalScrollView.class);
        // rightIconV is bound as a plain View, so no type check is done on it.
        target.rightIconV = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIconV'");

        // Colors are resolved through the context's theme, and text_content is read as a
        // whole-pixel size for the current screen density.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.grey_dark = Utils.getColor(res, theme, net.duohuo.magapp.R.color.grey_dark);
        target.link = Utils.getColor(res, theme, net.duohuo.magapp.R.color.link);
        target.greyLight = Utils.getColor(res, theme, net.duohuo.magapp.R.color.grey_light);
        target.text_content = res.getDimensionPixelSize(net.duohuo.magapp.R.dimen.text_content);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the target outlive the view hierarchy without keeping it
        // reachable.
        target.iconV = null;
        target.nameV = null;
        target.infoV = null;
        target.joinV = null;
        target.typeBox = null;
        target.sortBox = null;
        target.orderTextV = null;
        target.orderBox = null;
        target.filterTextV = null;
        target.filterBox = null;
        target.filterIconV = null;
        target.filterHotV = null;
        target.topsBox = null;
        target.circleBox = null;
        target.typeScrollView = null;
        target.rightIconV = null;

        // Each listener holds the target, so removing the listeners before dropping the view
        // references keeps the views from retaining the target.
        view2131493065.setOnClickListener(null);
        view2131493065 = null;
        view2131493877.setOnClickListener(null);
        view2131493877 = null;
        view2131493889.setOnClickListener(null);
        view2131493889 = null;
        view2131493892.setOnClickListener(null);
        view2131493892 = null;
        view2131493448.setOnClickListener(null);
        view2131493448 = null;

        // Cleared last, so the check at the top catches any later call.
        this.target = null;
    }
}
