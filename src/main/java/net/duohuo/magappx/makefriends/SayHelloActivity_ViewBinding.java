/*
 * Binds SayHelloActivity's view fields and three click handlers to a source view, and undoes this
 * in unbind. The constructor looks up each id through the Utils helpers, which throw with the
 * quoted description when a required view is missing or has the wrong type. It keeps the three
 * clickable views in its own fields and wires them to startChatClick, toPayClick and
 * finishActivity through debouncing listeners. unbind nulls every field it set on the target,
 * removes the listeners and forgets the target, so a second call throws.
 */
package net.duohuo.magappx.makefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RoundImageView;

public class SayHelloActivity_ViewBinding<T extends SayHelloActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; unbind checks it to reject a second call.
   */
  protected T target;

  /**
   * Kept so unbind can remove its listener; the target's startChat field is cleared separately.
   */
  private View startChatView;

  private View toPayView;

  private View previewView;

  @UiThread
  public SayHelloActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutPopuV = Utils.findRequiredViewAsType(source, R.id.layout_popu, "field 'layoutPopuV'", ViewGroup.class);
    target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", FrescoImageView.class);
    target.leftHead = Utils.findRequiredViewAsType(source, R.id.left_head, "field 'leftHead'", RoundImageView.class);
    target.rightHead = Utils.findRequiredViewAsType(source, R.id.right_head, "field 'rightHead'", RoundImageView.class);
    target.pairSuccessV = Utils.findRequiredView(source, R.id.pair_success, "field 'pairSuccessV'");
    target.pairSuccessImg = Utils.findRequiredViewAsType(source, R.id.pair_success_img, "field 'pairSuccessImg'", ImageView.class);
    target.pairSuccessLike = Utils.findRequiredViewAsType(source, R.id.pair_success_like, "field 'pairSuccessLike'", ImageView.class);
    target.pairSuccessText = Utils.findRequiredViewAsType(source, R.id.pair_success_text, "field 'pairSuccessText'", TextView.class);
    target.makefriendbgV = Utils.findRequiredViewAsType(source, R.id.makefriend_bg, "field 'makefriendbgV'", FrescoImageView.class);
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // One lookup serves both the startChat field and its click handler; castView then checks the
    // type.
    view = Utils.findRequiredView(source, R.id.start_chat, "field 'startChat' and method 'startChatClick'");
    target.startChat = Utils.castView(view, R.id.start_chat, "field 'startChat'", TextView.class);
    startChatView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startChatClick(p0);
      }
    });
    target.contentV = Utils.findRequiredViewAsType(source, R.id.connect, "field 'contentV'", TextView.class);
    // This id comes from the core library's R.
    target.bottomV = Utils.findRequiredView(source, net.duohuo.core.R.id.bottom, "field 'bottomV'");
    // Only a click handler is bound here; the target gets no field for to_pay.
    view = Utils.findRequiredView(source, R.id.to_pay, "method 'toPayClick'");
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPayClick();
      }
    });
    // The preview view closes the screen through finishActivity; no field is kept for it.
    view = Utils.findRequiredView(source, R.id.preview, "method 'finishActivity'");
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutPopuV = null;
    target.recyclerV = null;
    target.bgImg = null;
    target.leftHead = null;
    target.rightHead = null;
    target.pairSuccessV = null;
    target.pairSuccessImg = null;
    target.pairSuccessLike = null;
    target.pairSuccessText = null;
    target.makefriendbgV = null;
    target.titleView = null;
    target.startChat = null;
    target.contentV = null;
    target.bottomV = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // target.
    startChatView.setOnClickListener(null);
    startChatView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
    previewView.setOnClickListener(null);
    previewView = null;

    // Done last, so the null check above marks this binding as spent.
    this.target = null;
  }
}
