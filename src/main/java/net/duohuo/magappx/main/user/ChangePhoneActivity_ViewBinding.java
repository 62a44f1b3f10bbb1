/*
 * Connects ChangePhoneActivity to its layout. The constructor looks up each required view in the
 * source view, casts it into the matching target field, and attaches listeners that forward text
 * changes and clicks to the activity's handlers. Views that received listeners are also kept in
 * private fields, so unbind can detach exactly those listeners, null every bound field and drop
 * the target. A second unbind throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as already released.
   */
  protected T target;

  /**
   * Phone field, kept so unbind can remove the watcher below from it.
   */
  private View view2131493023;

  private TextWatcher view2131493023TextWatcher;

  /**
   * The clear buttons, get-code button, submit button and country chooser are kept only so unbind
   * can null their click listeners.
   */
  private View view2131493080;

  private View view2131493033;

  private TextWatcher view2131493033TextWatcher;

  private View view2131493082;

  private View view2131493083;

  private View view2131493084;

  /**
   * The country chooser has no target field; this reference exists only for its click listener.
   */
  private View view2131493563;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing id, and the description string names the field and
    // method for that failure message.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    view2131493023 = view;
    // Only onTextChanged forwards, and it ignores the change arguments, because the activity
    // recomputes its state from the fields' current text.
    view2131493023TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131493023TextWatcher);
    // Both clear buttons call the same onClear, which tells them apart by the clicked view passed
    // as p0.
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    view2131493080 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before passing one to
    // doClick.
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
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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
    // Taps here and the activity's captcha success listener both end in codeGet.
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    view2131493083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    // Views that need no listener are looked up and cast in one call and are not kept for unbind.
    target.changePhoneIcon = Utils.findRequiredViewAsType(source, R.id.change_phone_icon, "field 'changePhoneIcon'", ImageView.class);
    target.changePhoneText = Utils.findRequiredViewAsType(source, R.id.change_phone_text, "field 'changePhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_phone, "field 'changePhone' and method 'onChangePhone'");
    target.changePhone = Utils.castView(view, R.id.change_phone, "field 'changePhone'", RelativeLayout.class);
    view2131493084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePhone(p0);
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    // This view gets a click handler only, so its lookup description names just the method.
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    view2131493563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first and listeners are then detached through the kept views, so neither
    // side keeps calling or holding the other.
    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.changePhoneIcon = null;
    target.changePhoneText = null;
    target.changePhone = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;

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
    view2131493083.setOnClickListener(null);
    view2131493083 = null;
    view2131493084.setOnClickListener(null);
    view2131493084 = null;
    view2131493563.setOnClickListener(null);
    view2131493563 = null;

    this.target = null;
  }
}
