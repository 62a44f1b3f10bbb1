/*
 * Wires a LoginAndBindActivity's views to its fields and handlers, then undoes that wiring in
 * unbind. The constructor looks up each required view in source, casts it where the field needs a
 * subtype, and stores it on target. Each view then gets either a TextWatcher that forwards to
 * target.onTextChanged() or a DebouncingOnClickListener that forwards to a click method. Every
 * view that received a listener, and every watcher, is also kept in a private field, so unbind can
 * detach exactly what was attached. unbind is meant to run once: it nulls target's fields, removes
 * the listeners and clears target, so a second call throws.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class LoginAndBindActivity_ViewBinding<T extends LoginAndBindActivity> implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind treats null as "already cleared".
	 */
	protected T target;

	/**
	 * Each view/watcher pair is kept because removeTextChangedListener needs the same TextWatcher
	 * instance that was added.
	 */
	private View view2131493009;
	private TextWatcher view2131493009TextWatcher;
	private View view2131493030;
	private View view2131493036;
	private TextWatcher view2131493036TextWatcher;
	private View view2131493038;
	private View view2131493037;
	private View view2131493023;
	private TextWatcher view2131493023TextWatcher;
	private View view2131493080;
	private View view2131493033;
	private TextWatcher view2131493033TextWatcher;
	private View view2131493082;
	private View view2131493039;
	private View view2131493083;
	private View view2131493563;
	private View view2131494152;

	@UiThread
	public LoginAndBindActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with an exception when the id is absent from source; the
		// description string names the field and method in that error.
		view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
		target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
		view2131493009 = view;
		// Only onTextChanged forwards; the target's method takes no arguments, so an edit in any
		// of the four watched fields triggers the same refresh.
		view2131493009TextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(
					CharSequence s, int start, int before, int count) {
				target.onTextChanged();
			}

			@Override
			public void beforeTextChanged(
					CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(view2131493009TextWatcher);
		// nameClearV is typed as a plain View, so it needs no castView check.
		view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
		target.nameClearV = view;
		view2131493030 = view;
		// The debouncing listener drops rapid repeat clicks instead of passing each one to the
		// target.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view is passed through so one onClear handler can work out which
				// field's clear button fired.
				target.onClear(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
		target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
		view2131493036 = view;
		view2131493036TextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(
					CharSequence s, int start, int before, int count) {
				target.onTextChanged();
			}

			@Override
			public void beforeTextChanged(
					CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(view2131493036TextWatcher);
		view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
		target.passwordClearV = view;
		view2131493038 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClear(p0);
			}
		});
		// The show/hide toggle needs both the TextView field and the click handler, so it is cast
		// and also kept for unbind.
		view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
		target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", TextView.class);
		view2131493037 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.setPasswordShowOrHide(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
		target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
		view2131493023 = view;
		view2131493023TextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(
					CharSequence s, int start, int before, int count) {
				target.onTextChanged();
			}

			@Override
			public void beforeTextChanged(
					CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(view2131493023TextWatcher);
		view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
		target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
		view2131493080 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClear(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
		target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
		view2131493033 = view;
		view2131493033TextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(
					CharSequence s, int start, int before, int count) {
				target.onTextChanged();
			}

			@Override
			public void beforeTextChanged(
					CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(view2131493033TextWatcher);
		view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
		target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
		view2131493082 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClear(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
		target.loginV = view;
		view2131493039 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onLogin(p0);
			}
		});
		// loginIcon and loginText get no listener, so they are looked up typed in one step and not
		// kept in a private field.
		target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
		target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
		target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
		view2131493083 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// codeGet takes no view argument, so p0 is not passed on.
				target.codeGet();
			}
		});
		// layoutV is typed as a plain View, so it is stored without a cast.
		target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
		target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
		target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
		// choice_country has a click handler but no field on target; it is still kept so unbind
		// can clear its listener.
		view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
		view2131493563 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.choiceCountry();
			}
		});
		// login_bind is also handler-only, and its handler receives the clicked view.
		view = Utils.findRequiredView(source, R.id.login_bind, "method 'onLoginBind'");
		view2131494152 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onLoginBind(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind after target was cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Nulls every view field on the activity so it stops holding views after unbind.
		target.nameV = null;
		target.nameClearV = null;
		target.passwordV = null;
		target.passwordClearV = null;
		target.passwordShowOrHide = null;
		target.phoneV = null;
		target.phoneClearV = null;
		target.codeV = null;
		target.codeClearV = null;
		target.loginV = null;
		target.loginIcon = null;
		target.loginText = null;
		target.codeGetV = null;
		target.layoutV = null;
		target.countryV = null;
		target.regionV = null;

		((TextView) view2131493009).removeTextChangedListener(view2131493009TextWatcher);
		view2131493009TextWatcher = null;
		view2131493009 = null;
		// Passing null removes the debouncing listener and its reference to target.
		view2131493030.setOnClickListener(null);
		view2131493030 = null;
		((TextView) view2131493036).removeTextChangedListener(view2131493036TextWatcher);
		view2131493036TextWatcher = null;
		view2131493036 = null;
		view2131493038.setOnClickListener(null);
		view2131493038 = null;
		view2131493037.setOnClickListener(null);
		view2131493037 = null;
		((TextView) view2131493023).removeTextChangedListener(view2131493023TextWatcher);
		view2131493023TextWatcher = null;
		view2131493023 = null;
		view2131493080.setOnClickListener(null);
		view2131493080 = null;
		((TextView) view2131493033).removeTextChangedListener(view2131493033TextWatcher);
		view2131493033TextWatcher = null;
		view2131493033 = null;
		view2131493082.setOnClickListener(null);
		view2131493082 = null;
		view2131493039.setOnClickListener(null);
		view2131493039 = null;
		view2131493083.setOnClickListener(null);
		view2131493083 = null;
		view2131493563.setOnClickListener(null);
		view2131493563 = null;
		view2131494152.setOnClickListener(null);
		view2131494152 = null;

		// Cleared last, so the null check above rejects any later call.
		this.target = null;
	}
}
