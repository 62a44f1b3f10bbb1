/*
 * Wires a FroumDataViewStyleFriend to the views inside an inflated layout. The constructor looks
 * up each required view in source, casts it to the field's declared type and stores it on the
 * target. For eight of those views it also attaches a click listener that forwards to
 * target.click. The clicked views are kept in private fields so that unbind can detach their
 * listeners later. The constructor is marked to run on the UI thread, and unbind may run only
 * once; a second call throws because target is already null.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

/**
 * The type parameter lets a subclass of the target reuse these bindings. target stays non-null
 * from construction until unbind, so it also serves as the flag that says whether the binding is
 * still live.
 */
public class FroumDataViewStyleFriend_ViewBinding<T extends FroumDataViewStyleFriend> implements Unbinder {
  protected T target;

  /**
   * Each private View field keeps one view that received a click listener, so that unbind can set
   * that listener back to null. These fields are written in the constructor and read only in
   * unbind.
   */
  private View view2131492925;

  private View view2131493008;

  private View view2131493779;

  private View view2131493781;

  private View view2131493784;

  private View view2131493786;

  private View view2131493788;

  private View view2131493904;

  @UiThread
  public FroumDataViewStyleFriend_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field and method, when the
    // id is absent from source. A layout without this id therefore fails here rather than later
    // with a null field. castView throws in the same way if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.top, "field 'topV' and method 'click'");
    target.topV = Utils.castView(view, R.id.top, "field 'topV'", LinearLayout.class);
    view2131492925 = view;
    // DebouncingOnClickListener drops a click that arrives before the previously accepted click's
    // re-enable post has run, so a double tap calls target.click once. The anonymous class
    // captures target, which is why unbind has to clear this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This id comes from the app's R, while top, time and title come from the core R. Both sets
    // must resolve to views inside source, or the lookup throws.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.head, "field 'headV' and method 'click'");
    target.headV = Utils.castView(view, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);
    view2131493008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views bound without a click handler are looked up and cast in one call. They need no private
    // field, because unbind only has to null them on the target.
    target.headTag = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.userNameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_name, "field 'userNameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.sex, "field 'sexV'", SimpleDraweeView.class);
    target.medalV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.medal, "field 'medalV'", SimpleDraweeView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_box, "field 'layoutPicBoxV' and method 'click'");
    target.layoutPicBoxV = Utils.castView(view, net.duohuo.magapp.R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
    view2131493779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_layout_single_pic, "field 'bigPicV' and method 'click'");
    target.bigPicV = Utils.castView(view, net.duohuo.magapp.R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    view2131493781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.picBoxV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.videoPlayV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play, "field 'videoPlayV'", ImageView.class);
    target.videoPlay1V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_layout_single_play_1, "field 'videoPlay1V'", ImageView.class);
    target.videoPlay2V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_layout_single_play_2, "field 'videoPlay2V'", ImageView.class);
    target.videoPlay3V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_layout_single_play_3, "field 'videoPlay3V'", ImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic1, "field 'pic1V' and method 'click'");
    target.pic1V = Utils.castView(view, net.duohuo.magapp.R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    view2131493784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic2, "field 'pic2V' and method 'click'");
    target.pic2V = Utils.castView(view, net.duohuo.magapp.R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    view2131493786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic3, "field 'pic3V' and method 'click'");
    target.pic3V = Utils.castView(view, net.duohuo.magapp.R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    view2131493788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.clickNumberV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.click_number, "field 'clickNumberV'", TextView.class);
    // thumbsUp shares the same click method as the top bar, the head and the pictures.
    // target.click therefore has to tell these views apart by the View it receives.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.thumbs_up, "field 'thumbsUp' and method 'click'");
    target.thumbsUp = Utils.castView(view, net.duohuo.magapp.R.id.thumbs_up, "field 'thumbsUp'", LinearLayout.class);
    view2131493904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.zanV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.applaudicon, "field 'zanV'", ImageView.class);
    target.numnberZan = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_zan, "field 'numnberZan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. target is set to null at the end of this method, so a repeat
    // call throws instead of working on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target's fields first means the host can no longer reach views from the released
    // layout through this binding.
    target.topV = null;
    target.headV = null;
    target.headTag = null;
    target.userNameV = null;
    target.sexV = null;
    target.medalV = null;
    target.timeV = null;
    target.titleV = null;
    target.layoutPicBoxV = null;
    target.bigPicV = null;
    target.picBoxV = null;
    target.videoPlayV = null;
    target.videoPlay1V = null;
    target.videoPlay2V = null;
    target.videoPlay3V = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.clickNumberV = null;
    target.thumbsUp = null;
    target.zanV = null;
    target.numnberZan = null;

    // Removing each listener drops the anonymous listener's captured target, so these views no
    // longer keep the data view reachable. Each field is then nulled, so this binding holds no
    // views either.
    view2131492925.setOnClickListener(null);
    view2131492925 = null;
    view2131493008.setOnClickListener(null);
    view2131493008 = null;
    view2131493779.setOnClickListener(null);
    view2131493779 = null;
    view2131493781.setOnClickListener(null);
    view2131493781 = null;
    view2131493784.setOnClickListener(null);
    view2131493784 = null;
    view2131493786.setOnClickListener(null);
    view2131493786 = null;
    view2131493788.setOnClickListener(null);
    view2131493788 = null;
    view2131493904.setOnClickListener(null);
    view2131493904 = null;

    // This is the last step and the marker that the guard above checks on any later call.
    this.target = null;
  }
}
