/*
 * Binds the five view fields of PicCaptchaWindow and hooks up its handlers. Debounced clicks on
 * next call onNext, clicks on piccode call onRefreshPic, and a TextWatcher on edit calls
 * onCaptchaChange on every text change. The next, edit and piccode views and the watcher are kept
 * here so unbind can remove exactly the listeners it added. unbind clears the target's fields
 * first, then detaches the listeners, and throws IllegalStateException if called again.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PicCaptchaWindow_ViewBinding<T extends PicCaptchaWindow> implements Unbinder {
  protected T target;

  private View view2131494136;

  private View view2131494079;

  /**
   * Kept so unbind can pass this same instance to removeTextChangedListener; a different watcher
   * instance would not match the registered one.
   */
  private TextWatcher view2131494079TextWatcher;

  private View view2131493034;

  @UiThread
  public PicCaptchaWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'onNext'");
    target.nextV = Utils.castView(view, R.id.next, "field 'nextV'", TextView.class);
    view2131494136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNext();
      }
    });
    // The edit view must be a TextView, because both castView and the cast before
    // addTextChangedListener require it.
    view = Utils.findRequiredView(source, R.id.edit, "field 'editV' and method 'onCaptchaChange'");
    target.editV = Utils.castView(view, R.id.edit, "field 'editV'", TextView.class);
    view2131494079 = view;
    view2131494079TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCaptchaChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131494079TextWatcher);
    // Tapping the captcha image itself triggers onRefreshPic, which requests a new image.
    view = Utils.findRequiredView(source, R.id.piccode, "field 'piccodeV' and method 'onRefreshPic'");
    target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
    view2131493034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefreshPic();
      }
    });
    // errorV and loadingV are plain View fields, so they are looked up without a cast.
    target.errorV = Utils.findRequiredView(source, R.id.error, "field 'errorV'");
    target.loadingV = Utils.findRequiredView(source, R.id.loading, "field 'loadingV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nextV = null;
    target.editV = null;
    target.piccodeV = null;
    target.errorV = null;
    target.loadingV = null;

    // Each stored view is cleaned up before its reference is dropped; the edit view needs
    // removeTextChangedListener with the saved watcher rather than a click listener reset.
    view2131494136.setOnClickListener(null);
    view2131494136 = null;
    ((TextView) view2131494079).removeTextChangedListener(view2131494079TextWatcher);
    view2131494079TextWatcher = null;
    view2131494079 = null;
    view2131493034.setOnClickListener(null);
    view2131493034 = null;

    this.target = null;
  }
}
