/*
 * Connects a FroumDataViewStyleNormal to its inflated layout. The constructor finds each required
 * view in source, casts it to the field's type and assigns it to the target. It also attaches a
 * debouncing click listener to the seven views listed in the target's OnClick annotation, and each
 * listener forwards to target.click. Those seven views are held privately so that unbind can
 * remove their listeners. unbind clears the target's fields, detaches the listeners and drops
 * target, after which a second call throws.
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

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

/**
 * target is non-null from construction until unbind and serves as the flag that says whether the
 * binding is still live.
 */
public class FroumDataViewStyleNormal_ViewBinding<T extends FroumDataViewStyleNormal> implements Unbinder {
  protected T target;

  /**
   * Each private field holds one view that got a click listener; only unbind reads them.
   */
  private View view2131493779;

  private View view2131493452;

  private View view2131493784;

  private View view2131493786;

  private View view2131493788;

  private View view2131493117;

  private View view2131493883;

  @UiThread
  public FroumDataViewStyleNormal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views that are only displayed are looked up and cast in one call. A missing id or a wrong
    // view type throws IllegalStateException, naming the quoted field.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.clickV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.click, "field 'clickV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);
    // pic_box is both assigned to picBoxV and made clickable, so one lookup feeds the field and
    // the stored listener view.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV' and method 'click'");
    target.picBoxV = Utils.castView(view, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV'", LinearLayout.class);
    view2131493779 = view;
    // The debouncer ignores a click that arrives before the last accepted one has been re-enabled
    // by its posted reset, so a double tap reaches target.click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic, "field 'bigPicV' and method 'click'");
    target.bigPicV = Utils.castView(view, net.duohuo.magapp.R.id.pic, "field 'bigPicV'", FrescoImageView.class);
    view2131493452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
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
    target.videoPlay = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play, "field 'videoPlay'", ImageView.class);
    target.videoPlay1 = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play_1, "field 'videoPlay1'", ImageView.class);
    target.videoPlay2 = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play_2, "field 'videoPlay2'", ImageView.class);
    target.videoPlay3 = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play_3, "field 'videoPlay3'", ImageView.class);
    // contentV gets this click listener here, and bindView also gives it LinkMovementMethod when
    // it has text. Both end up set on the same view.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.content, "field 'contentV' and method 'click'");
    target.contentV = Utils.castView(view, net.duohuo.magapp.R.id.content, "field 'contentV'", TextView.class);
    view2131493117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // thread_item_layout has no field on the target. It is bound only so that taps on it reach
    // target.click, even though the class never reads that view.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.thread_item_layout, "method 'click'");
    view2131493883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call: target is nulled at the end, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After these lines the target's views are null, so bindView must not run on this target after
    // unbind.
    target.titleV = null;
    target.clickV = null;
    target.timeV = null;
    target.headV = null;
    target.picBoxV = null;
    target.bigPicV = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.videoPlay = null;
    target.videoPlay1 = null;
    target.videoPlay2 = null;
    target.videoPlay3 = null;
    target.contentV = null;

    // Detaching each listener releases the target captured by the anonymous listener, and the
    // stored view reference is then dropped as well.
    view2131493779.setOnClickListener(null);
    view2131493779 = null;
    view2131493452.setOnClickListener(null);
    view2131493452 = null;
    view2131493784.setOnClickListener(null);
    view2131493784 = null;
    view2131493786.setOnClickListener(null);
    view2131493786 = null;
    view2131493788.setOnClickListener(null);
    view2131493788 = null;
    view2131493117.setOnClickListener(null);
    view2131493117 = null;
    view2131493883.setOnClickListener(null);
    view2131493883 = null;

    // This must stay last, because the guard at the top relies on it.
    this.target = null;
  }
}
