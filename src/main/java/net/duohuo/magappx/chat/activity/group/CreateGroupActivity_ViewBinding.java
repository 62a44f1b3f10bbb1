/*
 * Wires CreateGroupActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's fields, and attaches listeners that pass taps on the picture and join
 * views, and edits in the two text boxes, to the activity's methods. Views that carry a listener
 * are also kept in this object's own fields, so unbind can detach exactly those listeners and then
 * null the activity's fields. Construction needs every listed id to be present with the expected
 * view class, and unbind may run only once.
 */
package net.duohuo.magappx.chat.activity.group;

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

public class CreateGroupActivity_ViewBinding<T extends CreateGroupActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind treats null as already cleared and
   * throws.
   */
  protected T target;

  private View view2131493286;

  private View view2131493287;

  /**
   * Kept because removeTextChangedListener only detaches the same watcher instance that was added.
   */
  private TextWatcher view2131493287TextWatcher;

  private View view2131493289;

  private TextWatcher view2131493289TextWatcher;

  private View view2131493065;

  @UiThread
  public CreateGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pic_upload_pick_pic, "field 'pickV' and method 'picUploadClick'");
    target.pickV = Utils.castView(view, R.id.pic_upload_pick_pic, "field 'pickV'", ImageView.class);
    view2131493286 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap runs picUploadClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picUploadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_group_name, "field 'etGroupNameV' and method 'etGroupNameTextChange'");
    target.etGroupNameV = Utils.castView(view, R.id.et_group_name, "field 'etGroupNameV'", EditText.class);
    view2131493287 = view;
    view2131493287TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, and it passes the box's full current text, so clearing the
        // box still calls etGroupNameTextChange with an empty sequence.
        target.etGroupNameTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131493287TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_introduce, "field 'etIntroduceV' and method 'etGroupIntroduceTextChange'");
    target.etIntroduceV = Utils.castView(view, R.id.et_introduce, "field 'etIntroduceV'", EditText.class);
    view2131493289 = view;
    view2131493289TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.etGroupIntroduceTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131493289TextWatcher);
    // These three views only display text, so no listener or extra reference is kept for them.
    target.tvGroupNameNumberV = Utils.findRequiredViewAsType(source, R.id.tv_group_name_number, "field 'tvGroupNameNumberV'", TextView.class);
    target.tvGroupIntroduceNumberV = Utils.findRequiredViewAsType(source, R.id.tv_introduce_number, "field 'tvGroupIntroduceNumberV'", TextView.class);
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    // The join view drives sendClick but is not exposed as a field of the activity.
    view = Utils.findRequiredView(source, R.id.join, "method 'sendClick'");
    view2131493065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pickV = null;
    target.etGroupNameV = null;
    target.etIntroduceV = null;
    target.tvGroupNameNumberV = null;
    target.tvGroupIntroduceNumberV = null;
    target.tipsV = null;

    // Listeners are removed before the references are dropped, so a view that outlives this
    // binding no longer calls into an activity whose fields are now null.
    view2131493286.setOnClickListener(null);
    view2131493286 = null;
    ((TextView) view2131493287).removeTextChangedListener(view2131493287TextWatcher);
    view2131493287TextWatcher = null;
    view2131493287 = null;
    ((TextView) view2131493289).removeTextChangedListener(view2131493289TextWatcher);
    view2131493289TextWatcher = null;
    view2131493289 = null;
    view2131493065.setOnClickListener(null);
    view2131493065 = null;

    this.target = null;
  }
}
