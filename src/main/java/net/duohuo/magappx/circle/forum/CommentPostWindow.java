/*
 * Quick-comment input page. On send the text is trimmed, and empty text shows a toast and keeps
 * the page open. Otherwise the static callBack, if set, receives the text and the page closes.
 * Because callBack is static, one callback serves every instance, and it is not cleared after
 * sending. Tapping the background closes the page without sending.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 快速评论的输入框 (quickcomment, 参数 hint): 发送时把内容交给 callBack 并关闭; 空内容不发送
 */
@SchemeName("quickcomment")
public class CommentPostWindow extends MagBaseActivity {
	/**
	 * 打开本页前设置, 发送时调用
	 */
	public static CommentCallBack callBack;

	/**
	 * Receives the trimmed text. This page always passes empty strings for pics and atUserIdsStr.
	 */
	public interface CommentCallBack {
		void onCommentSuccess(String content, String pics, String atUserIdsStr);
	}

	EditText contentV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasNavigatorBar(false);
		setSwipeBackEnable(false);
		setContentView(R.layout.comment_post_window);
		contentV = (EditText) findViewById(R.id.content);
		// A missing or empty hint keeps the layout's own hint.
		String hint = getIntent().getStringExtra("hint");
		if (!TextUtils.isEmpty(hint)) {
			contentV.setHint(hint);
		}
		findViewById(R.id.comment_post_bg).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send();
			}
		});
	}

	void send() {
		// Trimming means input of only spaces counts as empty.
		String content = contentV.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			showToast("请输入内容");
			return;
		}
		if (callBack != null) {
			// When no callback is set, the page still closes and the text is dropped.
			callBack.onCommentSuccess(content, "", "");
		}
		finish();
	}
}
