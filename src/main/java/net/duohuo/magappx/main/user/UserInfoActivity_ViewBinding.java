/*
 * Binds UserInfoActivity's views to its fields and click handlers. The constructor looks up each
 * view by id under source and stores it on target. For each clickable view it also keeps the view
 * in a private field and attaches a DebouncingOnClickListener that forwards the click to a target
 * method. unbind undoes this in the opposite direction: it nulls target's view fields, removes
 * every listener it attached, drops its own view references and finally clears target, so unbind
 * can run only once after construction.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * The bound activity, kept until unbind. A null value marks the bindings as already cleared,
   * which is what unbind checks first.
   */
  protected T target;

  /**
   * Each of these view fields holds one view that got a click listener, so unbind can detach it
   * later. For reply_layout, mag_wallet, dynamic, collect and cardpackage this is the only
   * reference, because target has no field for them.
   */
  private View view2131493353;

  private View view2131493360;

  private View view2131493374;

  private View view2131493377;

  private View view2131493379;

  private View view2131493385;

  private View view2131493329;

  private View view2131493371;

  private View view2131493362;

  private View view2131493357;

  private View view2131493382;

  private View view2131493383;

  private View view2131493367;

  private View view2131493368;

  private View view2131493364;

  private View view2131493365;

  private View view2131493370;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // userlayout is both stored on target and made clickable. avatarLayoutClick receives the
    // clicked view, while several later handlers take no argument and drop it.
    view = Utils.findRequiredView(source, R.id.userlayout, "field 'userLayoutV' and method 'avatarLayoutClick'");
    target.userLayoutV = view;
    view2131493353 = view;
    // The debouncing listener ignores a second tap that arrives before the first one's re-enable
    // step has been posted and run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick(p0);
      }
    });
    // findRequiredViewAsType also casts the found view to the given class and throws if the layout
    // has a different widget type under that id.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.tagV = Utils.findRequiredViewAsType(source, R.id.tagv, "field 'tagV'", FrescoImageView.class);
    target.levelNameV = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelNameV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
    target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.level_layout, "field 'levelLayoutV' and method 'levelLayoutClick'");
    target.levelLayoutV = view;
    view2131493360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // levelLayoutClick takes no parameter, so the clicked view p0 is not forwarded.
        target.levelLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_layout, "field 'taskLayoutV' and method 'taskLayoutClick'");
    target.taskLayoutV = view;
    view2131493374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayoutV' and method 'shopLayoutClick'");
    target.shopLayoutV = view;
    view2131493377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_layout, "field 'inviteLayoutV' and method 'inviteLayoutClick'");
    target.inviteLayoutV = view;
    view2131493379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteLayoutClick();
      }
    });
    target.topicNumberV = Utils.findRequiredViewAsType(source, R.id.topic_number, "field 'topicNumberV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settinglayout, "field 'settingLayoutV' and method 'settingLayoutClick'");
    target.settingLayoutV = view;
    view2131493385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_layout, "field 'topicLayoutV' and method 'topicLayoutClick'");
    target.topicLayoutV = view;
    view2131493329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_layout, "field 'scoreLayoutV' and method 'scoreLayoutClick'");
    target.scoreLayoutV = view;
    view2131493371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_layout, "field 'signLayoutV' and method 'signLayoutClick'");
    target.signLayoutV = view;
    view2131493362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signLayoutClick();
      }
    });
    target.coinNumberV = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumberV'", TextView.class);
    // coin_layout and score_layout both call scoreLayoutClick with the clicked view, so the two
    // rows share one handler.
    view = Utils.findRequiredView(source, R.id.coin_layout, "field 'coinLayoutV' and method 'scoreLayoutClick'");
    target.coinLayoutV = view;
    view2131493357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreLayoutClick(p0);
      }
    });
    target.coinNameV = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coinNameV'", TextView.class);
    target.scoreV = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreV'", TextView.class);
    // detailArrowV and merchantListLineV are bound as plain View with no type check and get no
    // listener.
    target.detailArrowV = Utils.findRequiredView(source, R.id.detail_arrow, "field 'detailArrowV'");
    view = Utils.findRequiredView(source, R.id.merchantServiceLayout, "field 'merchantServiceLayoutV' and method 'merchantServiceLayoutClick'");
    target.merchantServiceLayoutV = view;
    view2131493382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchantServiceLayoutClick();
      }
    });
    target.merchantListLineV = Utils.findRequiredView(source, R.id.merchantListLine, "field 'merchantListLineV'");
    view = Utils.findRequiredView(source, R.id.draftlayout, "field 'draftlayoutV' and method 'toDraft'");
    target.draftlayoutV = view;
    view2131493383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDraft();
      }
    });
    target.draftNumV = Utils.findRequiredViewAsType(source, R.id.draftnum, "field 'draftNumV'", TextView.class);
    target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
    // From here on the views get only a click method and no target field; only the private field
    // refers to each one.
    view = Utils.findRequiredView(source, R.id.reply_layout, "method 'replyLayoutClick'");
    view2131493367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mag_wallet, "method 'wallet'");
    view2131493368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // wallet, like settingLayoutClick and topicLayoutClick, receives the clicked view.
        target.wallet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic, "method 'dynamicClick'");
    view2131493364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dynamicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.collect, "method 'collectClick'");
    view2131493365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardpackage, "method 'toMycardPackage'");
    view2131493370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMycardPackage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local before the check. A second unbind finds null here and throws
    // instead of clearing again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released and makes any later use of them in the
    // activity fail fast.
    target.userLayoutV = null;
    target.headV = null;
    target.tagV = null;
    target.levelNameV = null;
    target.nameV = null;
    target.levelV = null;
    target.sexV = null;
    target.medalV = null;
    target.signatureV = null;
    target.levelLayoutV = null;
    target.taskLayoutV = null;
    target.shopLayoutV = null;
    target.inviteLayoutV = null;
    target.topicNumberV = null;
    target.settingLayoutV = null;
    target.topicLayoutV = null;
    target.scoreLayoutV = null;
    target.signLayoutV = null;
    target.coinNumberV = null;
    target.coinLayoutV = null;
    target.coinNameV = null;
    target.scoreV = null;
    target.detailArrowV = null;
    target.merchantServiceLayoutV = null;
    target.merchantListLineV = null;
    target.draftlayoutV = null;
    target.draftNumV = null;
    target.box1V = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from keeping the activity reachable. The field is then nulled so the binding itself holds no
    // view.
    view2131493353.setOnClickListener(null);
    view2131493353 = null;
    view2131493360.setOnClickListener(null);
    view2131493360 = null;
    view2131493374.setOnClickListener(null);
    view2131493374 = null;
    view2131493377.setOnClickListener(null);
    view2131493377 = null;
    view2131493379.setOnClickListener(null);
    view2131493379 = null;
    view2131493385.setOnClickListener(null);
    view2131493385 = null;
    view2131493329.setOnClickListener(null);
    view2131493329 = null;
    view2131493371.setOnClickListener(null);
    view2131493371 = null;
    view2131493362.setOnClickListener(null);
    view2131493362 = null;
    view2131493357.setOnClickListener(null);
    view2131493357 = null;
    view2131493382.setOnClickListener(null);
    view2131493382 = null;
    view2131493383.setOnClickListener(null);
    view2131493383 = null;
    view2131493367.setOnClickListener(null);
    view2131493367 = null;
    view2131493368.setOnClickListener(null);
    view2131493368 = null;
    view2131493364.setOnClickListener(null);
    view2131493364 = null;
    view2131493365.setOnClickListener(null);
    view2131493365 = null;
    view2131493370.setOnClickListener(null);
    view2131493370 = null;

    // Clearing target last means the earlier steps could still use it, and the null-check at the
    // start rejects any repeat call.
    this.target = null;
  }
}
