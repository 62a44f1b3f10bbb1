/*
 * Connects the phone registration layout to a RegisterPhoneActivity. The constructor looks up each
 * required view under source and stores most of them in the activity's fields. It attaches text
 * watchers and debounced click listeners that call back into the activity. The binding keeps its
 * own reference to every view that got a listener, so unbind() can detach exactly those listeners.
 * The constructor runs on the UI thread after the layout exists. unbind() can succeed only once,
 * because it clears target and a second call throws.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RegisterPhoneActivity_ViewBinding<T extends RegisterPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * Each View field here holds a view that received a listener and exists only so unbind() can
     * remove that listener; views bound without a listener are not kept by the binding.
     */
    private View phoneView;
    /**
     * The watcher object is kept because removeTextChangedListener must be given the same instance
     * that was added.
     */
    private TextWatcher phoneTextWatcher;
    private View phoneClearView;
    private View codeView;
    private TextWatcher codeTextWatcher;
    private View codeClearView;
    private View codeGetView;
    private View loginView;
    private View piccodeView;
    private View choiceCountryView;
    private View toApplyView;
    private View phoneLoginView;

    @UiThread
    public RegisterPhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when R.id.phone is absent from source and puts the quoted
        // description in the error, so a layout missing a bound id fails at bind time rather than
        // later with a null field.
        view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
        target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
        phoneView = view;
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView) view).addTextChangedListener(phoneTextWatcher);
        // phone_clear and code_clear both call onClear with the clicked view, which is how the
        // activity can tell the two buttons apart.
        view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
        target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
        phoneClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
        target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
        codeView = view;
        // The code field gets its own watcher but calls the same onTextChanged() as the phone
        // field, so an edit in either box triggers one shared handler.
        codeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView) view).addTextChangedListener(codeTextWatcher);
        view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
        target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
        codeClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
        target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
        codeGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.codeGet();
            }
        });
        // These views get no listener, so they are looked up and typed in one step and the binding
        // keeps no reference of its own.
        target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
        target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
        target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", RelativeLayout.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogin(p0);
            }
        });
        target.pcodeV = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcodeV'", EditText.class);
        view = Utils.findRequiredView(source, R.id.piccode, "field 'piccodeV' and method 'refreshCode'");
        // piccode must be a FrescoImageView, because castView throws if the layout declares
        // another type; clicking it calls refreshCode().
        target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
        piccodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshCode();
            }
        });
        // codelayoutline and codelayout are stored as plain View with no cast, as is
        // choice_country below.
        target.codelayoutlineV = Utils.findRequiredView(source, R.id.codelayoutline, "field 'codelayoutlineV'");
        target.codeLayoutV = Utils.findRequiredView(source, R.id.codelayout, "field 'codeLayoutV'");
        view = Utils.findRequiredView(source, R.id.choice_country, "field 'choiceCountryV' and method 'choiceCountry'");
        target.choiceCountryV = view;
        choiceCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choiceCountry();
            }
        });
        target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
        target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
        target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
        target.registerTextLine = Utils.findRequiredViewAsType(source, R.id.register_text_line, "field 'registerTextLine'", LinearLayout.class);
        target.bindTextLine = Utils.findRequiredViewAsType(source, R.id.bind_text_line, "field 'bindTextLine'", LinearLayout.class);
        // to_apply and phone_login are bound only for clicks, so nothing is written to the
        // activity. Both call the same onClick, which receives the clicked view to tell them
        // apart.
        view = Utils.findRequiredView(source, R.id.to_apply, "method 'onClick'");
        toApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_login, "method 'onClick'");
        phoneLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local first lets the null check reject a repeated unbind before
        // anything is touched.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The activity's fields are cleared first so the activity no longer holds the views. The
        // listener removals below then use the binding's own references, which are still set.
        target.phoneV = null;
        target.phoneClearV = null;
        target.codeV = null;
        target.codeClearV = null;
        target.codeGetV = null;
        target.loginIcon = null;
        target.loginText = null;
        target.loginV = null;
        target.pcodeV = null;
        target.piccodeV = null;
        target.codelayoutlineV = null;
        target.codeLayoutV = null;
        target.choiceCountryV = null;
        target.layoutV = null;
        target.countryV = null;
        target.regionV = null;
        target.registerTextLine = null;
        target.bindTextLine = null;

        ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
        phoneTextWatcher = null;
        phoneView = null;
        phoneClearView.setOnClickListener(null);
        phoneClearView = null;
        ((TextView) codeView).removeTextChangedListener(codeTextWatcher);
        codeTextWatcher = null;
        codeView = null;
        codeClearView.setOnClickListener(null);
        codeClearView = null;
        codeGetView.setOnClickListener(null);
        codeGetView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        piccodeView.setOnClickListener(null);
        piccodeView = null;
        choiceCountryView.setOnClickListener(null);
        choiceCountryView = null;
        toApplyView.setOnClickListener(null);
        toApplyView = null;
        phoneLoginView.setOnClickListener(null);
        phoneLoginView = null;

        // Clearing target last is what makes a later unbind() throw IllegalStateException.
        this.target = null;
    }
}
