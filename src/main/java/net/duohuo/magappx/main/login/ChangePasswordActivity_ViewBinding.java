/*
 * Connects the views of a password-change screen to fields on a ChangePasswordActivity and sends
 * their events to its methods, then undoes those links. The constructor finds each required view
 * in source, casts it to the expected widget type and stores it on the target. It also keeps its
 * own reference to each view it attaches a listener to, and to each TextWatcher, so that unbind
 * can detach exactly those listeners. The four edit fields share one onTextChanged callback and
 * the four clear icons share onClear. unbind may run once after construction; a second call
 * throws.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind tells that
   * the bindings are already gone.
   */
  protected T target;

  /**
   * Private view references like this one exist only so unbind can still reach the views after it
   * has nulled the target's fields.
   */
  private View view2131755303;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener only removes the
   * object that was added.
   */
  private TextWatcher view2131755303TextWatcher;

  private View view2131755304;

  private View view2131755305;

  private TextWatcher view2131755305TextWatcher;

  private View view2131755306;

  private View view2131755308;

  private View view2131755309;

  private TextWatcher view2131755309TextWatcher;

  private View view2131755313;

  private View view2131755315;

  private TextWatcher view2131755315TextWatcher;

  private View view2131755316;

  private View view2131755317;

  private View view2131755320;

  private View view2131755314;

  /**
   * Must run on the main thread. Any id not found in source makes Utils throw, and the message
   * includes the description string, so a layout missing one of these views fails here instead of
   * later.
   */
  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The local view variable is reused for each binding, so each view is copied into its own
    // private field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    view2131755303 = view;
    // Only onTextChanged forwards, and without the text or offsets. The target therefore has to
    // re-read the fields itself on every keystroke in any of the four edits.
    view2131755303TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131755303TextWatcher);
    // onClear gets the clicked view p0, which lets one target method tell the four clear icons
    // apart.
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method \'onClear\'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    view2131755304 = view;
    // The debouncing listener skips clicks that come in again before it re-enables itself, so a
    // fast double tap reaches onClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    view2131755305 = view;
    view2131755305TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131755305TextWatcher);
    view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method \'onClear\'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    view2131755306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // codeGet takes no argument, unlike onClear and onChangePassword, which get the clicked view.
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    view2131755308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    view2131755309 = view;
    view2131755309TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131755309TextWatcher);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method \'onClear\'");
    target.passwordClearV = Utils.castView(view, R.id.password_clear, "field 'passwordClearV'", ImageView.class);
    view2131755313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. No listener is attached, so
    // no private reference is kept for this view.
    target.changePasswordIcon = Utils.findRequiredViewAsType(source, R.id.change_password_icon, "field 'changePasswordIcon'", ImageView.class);
    target.changePasswordText = Utils.findRequiredViewAsType(source, R.id.change_password_text, "field 'changePasswordText'", TextView.class);
    // The change_password layout is stored in view2131755314, and unbind clears its click listener
    // through that field.
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePasswordV' and method \'onChangePassword\'");
    target.changePasswordV = Utils.castView(view, R.id.change_password, "field 'changePasswordV'", RelativeLayout.class);
    view2131755314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_password, "field 'newPassword' and method 'onTextChanged'");
    target.newPassword = Utils.castView(view, R.id.new_password, "field 'newPassword'", EditText.class);
    view2131755315 = view;
    view2131755315TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131755315TextWatcher);
    view = Utils.findRequiredView(source, R.id.new_password_clear, "field 'newPasswordClear' and method \'onClear\'");
    target.newPasswordClear = Utils.castView(view, R.id.new_password_clear, "field 'newPasswordClear'", ImageView.class);
    view2131755316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Views bound only as fields need no cleanup beyond the target's field being nulled in unbind.
    target.passwordBox = Utils.findRequiredViewAsType(source, R.id.password_box, "field 'passwordBox'", LinearLayout.class);
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    // layoutV is bound as a plain View with no cast, so any widget type with this id is accepted.
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    // The tips text gets a long-click and a touch listener but no click listener.
    view = Utils.findRequiredView(source, R.id.tips, "field 'tipsV', method 'tipsLongClick', and method 'tipsTouchEvent'");
    target.tipsV = Utils.castView(view, R.id.tips, "field 'tipsV'", TextView.class);
    view2131755317 = view;
    // The target's boolean is returned as is, so tipsLongClick decides whether the long press is
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.tipsLongClick(p0);
      }
    });
    // The touch listener sees events before the view's own handling, and a true from
    // tipsTouchEvent stops the view from processing the touch itself.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.tipsTouchEvent(p0, p1);
      }
    });
    // choice_country has no target field, so the private reference is the only handle unbind can
    // use to clear its listener.
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    view2131755320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });

    // The color is resolved through the context's theme, so a theme-dependent color resource gives
    // the value for the current theme. It is read once, at binding time.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.textLink = Utils.getColor(res, theme, R.color.text_link);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // This guard turns a repeated unbind into an IllegalStateException instead of a
    // NullPointerException later in the method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields stops the activity from keeping the view tree reachable
    // after unbinding.
    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.changePasswordIcon = null;
    target.changePasswordText = null;
    target.changePasswordV = null;
    target.newPassword = null;
    target.newPasswordClear = null;
    target.passwordBox = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;
    target.tipsV = null;

    ((TextView) view2131755303).removeTextChangedListener(view2131755303TextWatcher);
    // The watcher is removed before the references are dropped, because once they are null it can
    // no longer be detached.
    view2131755303TextWatcher = null;
    view2131755303 = null;
    // The listener is cleared because its anonymous class captured target, and leaving it would
    // keep the activity reachable from the view.
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    ((TextView) view2131755305).removeTextChangedListener(view2131755305TextWatcher);
    view2131755305TextWatcher = null;
    view2131755305 = null;
    view2131755306.setOnClickListener(null);
    view2131755306 = null;
    view2131755308.setOnClickListener(null);
    view2131755308 = null;
    ((TextView) view2131755309).removeTextChangedListener(view2131755309TextWatcher);
    view2131755309TextWatcher = null;
    view2131755309 = null;
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
    view2131755314.setOnClickListener(null);
    view2131755314 = null;
    ((TextView) view2131755315).removeTextChangedListener(view2131755315TextWatcher);
    view2131755315TextWatcher = null;
    view2131755315 = null;
    view2131755316.setOnClickListener(null);
    view2131755316 = null;
    // The tips view carries two listeners, so both are cleared before its reference is dropped.
    view2131755317.setOnLongClickListener(null);
    view2131755317.setOnTouchListener(null);
    view2131755317 = null;
    view2131755320.setOnClickListener(null);
    view2131755320 = null;

    // Clearing target last makes the check at the top of unbind fail on any later call.
    this.target = null;
  }
}
