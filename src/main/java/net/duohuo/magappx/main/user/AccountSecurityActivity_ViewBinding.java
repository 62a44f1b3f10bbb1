/*
 * Connects AccountSecurityActivity's layout to its fields and click handlers. Five views are
 * stored on the activity, and four clickable rows get debounced listeners that call the matching
 * activity method. unbind() clears those fields, detaches the four listeners and then clears
 * target, so a second call throws IllegalStateException.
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

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
    protected T target;

    /**
     * Only views that received a listener are kept, so unbind() can detach them.
     */
    private View changePwdLayoutView;
    private View changePhoneLayoutView;
    private View bindQqLayoutView;
    private View bindWxLayoutView;

    @UiThread
    public AccountSecurityActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
        // change_password_layout is both a field and a click target, so it is written to the
        // activity and also kept here for unbinding.
        view = Utils.findRequiredView(source, R.id.change_password_layout, "field 'changePwdLayoutV' and method 'changPwdLayoutClick'");
        target.changePwdLayoutV = view;
        changePwdLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changPwdLayoutClick(p0);
            }
        });
        target.qqStatueV = Utils.findRequiredViewAsType(source, R.id.qqstatue, "field 'qqStatueV'", TextView.class);
        target.wxstatueV = Utils.findRequiredViewAsType(source, R.id.wxstatue, "field 'wxstatueV'", TextView.class);
        // The phone row and both binding rows need only clicks, so the activity gets no field for
        // them and their handlers take no view.
        view = Utils.findRequiredView(source, R.id.change_phone_layout, "method 'changePhoneClick'");
        changePhoneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePhoneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bindqqLayout, "method 'bindQQ'");
        bindQqLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindQQ();
            }
        });
        view = Utils.findRequiredView(source, R.id.bindwxlayout, "method 'bindWx'");
        bindWxLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindWx();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks a finished unbind, so a repeated call fails here before any view is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nameV = null;
        target.phoneV = null;
        target.changePwdLayoutV = null;
        target.qqStatueV = null;
        target.wxstatueV = null;

        // Listener removal uses the binding's own references, which are still set after the
        // activity fields are cleared above.
        changePwdLayoutView.setOnClickListener(null);
        changePwdLayoutView = null;
        changePhoneLayoutView.setOnClickListener(null);
        changePhoneLayoutView = null;
        bindQqLayoutView.setOnClickListener(null);
        bindQqLayoutView = null;
        bindWxLayoutView.setOnClickListener(null);
        bindWxLayoutView = null;

        this.target = null;
    }
}
