package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.activity.CommentPopWindow;

/**
 * 快速评论框 (同 CommentPopWindow), 提示文字为 hint, 点发送时调用 callBack
 */
@SchemeName("quickcomment")
public class CommentPostWindow extends CommentPopWindow {
	public interface CommentCallBack {
		void onCommentSuccess(String content, String pics, String atUserIdsStr);
	}

	/**
	 * 点发送时调用, 打开页面前设置
	 */
	public static CommentCallBack callBack;

	@Extra
	String hint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!TextUtils.isEmpty(hint)) {
			contentV.setHint(hint);
		}
	}

	@Override
	protected void onSend(String content, String pics, String atUserIds) {
		if (callBack != null) {
			callBack.onCommentSuccess(content, pics, atUserIds);
		}
	}
}
