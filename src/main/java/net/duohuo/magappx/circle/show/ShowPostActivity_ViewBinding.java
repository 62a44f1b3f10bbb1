/*
 * Connects ShowPostActivity's views to its fields and handlers. The constructor finds each view by
 * id in source and assigns fields on the target. It attaches a text watcher to the content field
 * and debouncing click listeners to seven other views, keeping each of those views here. unbind
 * reverses this: it clears the target's ten fields, removes the watcher and every click listener,
 * and drops the target. Calling unbind twice throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show;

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
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class ShowPostActivity_ViewBinding<T extends ShowPostActivity> implements Unbinder {
  /**
   * Activity receiving the bindings; null after unbind.
   */
  protected T target;

  private View view2131297284;

  /**
   * The watcher is kept so that unbind can remove the exact instance that was added, since
   * removeTextChangedListener needs the same object.
   */
  private TextWatcher view2131297284TextWatcher;

  private View view2131297355;

  private View view2131297354;

  private View view2131297161;

  private View view2131297275;

  private View view2131297282;

  private View view2131297277;

  private View view2131297269;

  @UiThread
  public ShowPostActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.picUploadLayoutV = Utils.findRequiredViewAsType(source, R.id.picuploadlayout, "field 'picUploadLayoutV'", PicUploadLayout.class);
    View view;
    // content must be an EditText, because it is cast to EditText for the field and to TextView to
    // add the watcher.
    view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'onContentTextChanged'");
    target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", EditText.class);
    view2131297284 = view;
    view2131297284TextWatcher = new TextWatcher() {
      // Every text change, whatever its range, calls onContentTextChanged with no arguments; the
      // parameters are ignored and the before/after callbacks do nothing.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onContentTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297284TextWatcher);
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LayoutChangeLayout.class);
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    target.locPlaceV = Utils.findRequiredViewAsType(source, R.id.locplace, "field 'locPlaceV'", TextView.class);
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    // videoLayoutV and picselectV are plain View fields, so the found view is assigned without a
    // cast.
    target.videoLayoutV = view;
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.picselect, "field 'picselectV' and method 'picDefSelect'");
    target.picselectV = view;
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picDefSelect();
      }
    });
    target.arrowV = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrowV'", ImageView.class);
    // at, topic_layout, face, location and navi_back have handlers but no fields; each view is
    // still kept so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.at, "method 'onAt'");
    view2131297161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_layout, "method 'topicLayoutClick'");
    view2131297275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // topicLayoutClick and onFace receive the clicked view; the other handlers take no
        // argument.
        target.topicLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.face, "method 'onFace'");
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'locationClick'");
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBackClick'");
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicFlowLayoutV = null;
    target.picUploadLayoutV = null;
    target.contentV = null;
    target.commentBar = null;
    target.facelayout = null;
    target.locPlaceV = null;
    target.videoThumbnailV = null;
    target.videoLayoutV = null;
    target.picselectV = null;
    target.arrowV = null;

    ((TextView) view2131297284).removeTextChangedListener(view2131297284TextWatcher);
    view2131297284TextWatcher = null;
    view2131297284 = null;
    // Each click listener is cleared before its reference is dropped, since once the field is null
    // the view can no longer be reached.
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297354.setOnClickListener(null);
    view2131297354 = null;
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
    view2131297275.setOnClickListener(null);
    view2131297275 = null;
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;

    // Clearing target last arms the IllegalStateException guard for any later call.
    this.target = null;
  }
}
