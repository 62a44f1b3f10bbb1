/*
 * Centered confirm popup built from share_to_chat_pop, with its views bound by ButterKnife against
 * the content view. The constructor picks one of three previews by share.type: 1 for a user card,
 * 2 for a picture, and any other value for a link. onClick focuses the text field and asks for the
 * keyboard. sendClick closes the popup and passes the same Share, with the typed text, to the
 * SendCallBack; cancleClick only closes it.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

import butterknife.ButterKnife;

/**
 * 分享到聊天前的确认框: 显示要分享的内容 (用户名片, 链接或图片), 可附一句话, 发送交给 SendCallBack
 */
public class ShareToChatPopWindow extends PopupWindow {
	public interface SendCallBack {
		/**
		 * message: 附带的一句话, 可为空
		 */
		void onSend(Share share, String message);
	}

	// 用户名片
	LinearLayout view1;
	FrescoImageView headV;
	FrescoImageView headTag;
	TextView nameV;
	SimpleDraweeView sexV;
	TextView titleV;
	// 链接
	LinearLayout view2;
	TextView des2v;
	TextView title1V;
	FrescoImageView iconV;
	// 图片
	LinearLayout view3;
	FrescoImageView picV;
	TextView title2V;

	EditText desV;

	Share share;
	SendCallBack sendCallBack;

	public ShareToChatPopWindow(Activity activity, Share share) {
		super(LayoutInflater.from(activity).inflate(R.layout.share_to_chat_pop, null), IUtil.getDisplayWidth(),
				LayoutParams.MATCH_PARENT);
		// Must run before any view field is used; they are null until then.
		ButterKnife.bind(this, getContentView());
		this.share = share;
		setFocusable(true);
		setBackgroundDrawable(new BitmapDrawable());
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		view1.setVisibility(share.type == 1 ? View.VISIBLE : View.GONE);
		view3.setVisibility(share.type == 2 ? View.VISIBLE : View.GONE);
		// The link view is the fallback, so type 0 or any unknown number shows it.
		view2.setVisibility(share.type != 1 && share.type != 2 ? View.VISIBLE : View.GONE);
		if (share.type == 1) {
			headV.loadView(share.pic, R.color.image_def, true);
			nameV.setText(share.title);
			titleV.setText(share.description);
			// The tag and sex icons stay hidden in the card, since Share has no fields to fill
			// them.
			headTag.setVisibility(View.GONE);
			sexV.setVisibility(View.GONE);
		} else if (share.type == 2) {
			picV.loadView(share.pic, R.color.image_def);
			title2V.setText(share.title);
		} else {
			iconV.loadView(share.pic, R.color.image_def);
			title1V.setText(share.title);
			des2v.setText(share.description);
		}
	}

	public void setSendCallBack(SendCallBack sendCallBack) {
		this.sendCallBack = sendCallBack;
	}

	public void show(Activity activity) {
		if (!activity.isFinishing()) {
			showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		}
	}

	/**
	 * 点输入框: 弹出键盘
	 */
	void onClick() {
		desV.requestFocus();
		InputMethodManager imm = (InputMethodManager) desV.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Focus is taken first so the keyboard attaches to desV; SHOW_IMPLICIT is a request the
		// system may decline.
		imm.showSoftInput(desV, InputMethodManager.SHOW_IMPLICIT);
	}

	void cancleClick(View view) {
		dismiss();
	}

	void sendClick(View view) {
		dismiss();
		if (sendCallBack != null) {
			// An empty field gives "" rather than null, so message is never null here.
			sendCallBack.onSend(share, desV.getText().toString());
		}
	}
}
