/*
 * Connects a SettingActivity to the views of its layout. The constructor finds each required view
 * by id under source and stores most of them in the activity's fields. It also gives each
 * clickable view a debouncing listener that forwards taps to the matching handler on the activity.
 * Every clickable view is kept in a private field so that unbind can later detach its listener.
 * unbind clears the activity's view fields, every listener and the target, so a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each private view field holds one clickable view only so that unbind can remove its listener;
   * views bound without a click handler get no such field.
   */
  private View view2131493280;

  private View view2131493007;

  private View view2131493285;

  private View view2131493279;

  private View view2131493278;

  private View view2131493283;

  private View view2131493282;

  private View view2131493275;

  private View view2131493276;

  private View view2131493277;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when no view with that id exists
    // or it is not of the requested type.
    target.cacheSizeV = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSizeV'", TextView.class);
    target.versionV = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionV'", TextView.class);
    // Scratch variable reused for every view that needs both a field assignment and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCacheV' and method 'clearCacheClick'");
    target.clearCacheV = view;
    view2131493280 = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap on clear cache
    // reaches clearCacheClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clearCacheClick receives the tapped view, while avatarLayoutClick, logoutClick and the
        // other record handlers take no argument; the forwarding calls must match each handler's
        // signature.
        target.clearCacheClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    view2131493007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logoutV' and method 'logoutClick'");
    target.logoutV = view;
    view2131493285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    // The login layout only gets a field and no listener, so unbind just nulls it and has no
    // listener to detach.
    target.loginLayoutV = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayoutV'");
    view = Utils.findRequiredView(source, R.id.chat_record_item, "field 'chatRecordV' and method 'clearChatrecordClick'");
    target.chatRecordV = view;
    view2131493279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearChatrecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.browse_records, "field 'browseRecordsView' and method 'browseRecordsClick'");
    target.browseRecordsView = view;
    view2131493278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordsClick();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    // The about, cooperation, privacy, account security and info alert views are bound only for
    // their clicks, so the activity has no field for them and the private view fields are their
    // only references.
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'aboutLayoutClick'");
    view2131493283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperation_layout, "method 'cooperationLayoutClick'");
    view2131493282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperationLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_settinglayout, "method 'privacySettingLayoutClick'");
    view2131493275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like clearCacheClick, the privacy, account security and info alert handlers are passed
        // the tapped view.
        target.privacySettingLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_securitylayout, "method 'accountSecurityLayoutClick'");
    view2131493276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSecurityLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_alertlayout, "method 'infoAlertLayoutClick'");
    view2131493277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoAlertLayoutClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may succeed only once per binding; after this point every field below is known to be
    // set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cacheSizeV = null;
    target.versionV = null;
    target.clearCacheV = null;
    target.avatarLayoutV = null;
    target.logoutV = null;
    target.loginLayoutV = null;
    target.chatRecordV = null;
    target.browseRecordsView = null;
    target.headV = null;

    // The listeners are removed because each anonymous listener holds target, so the views would
    // otherwise keep the activity reachable after unbinding.
    view2131493280.setOnClickListener(null);
    view2131493280 = null;
    view2131493007.setOnClickListener(null);
    view2131493007 = null;
    view2131493285.setOnClickListener(null);
    view2131493285 = null;
    view2131493279.setOnClickListener(null);
    view2131493279 = null;
    view2131493278.setOnClickListener(null);
    view2131493278 = null;
    view2131493283.setOnClickListener(null);
    view2131493283 = null;
    view2131493282.setOnClickListener(null);
    view2131493282 = null;
    view2131493275.setOnClickListener(null);
    view2131493275 = null;
    view2131493276.setOnClickListener(null);
    view2131493276 = null;
    view2131493277.setOnClickListener(null);
    view2131493277 = null;

    // Cleared last, after all views are released, so that any further unbind call hits the guard
    // above.
    this.target = null;
  }
}
