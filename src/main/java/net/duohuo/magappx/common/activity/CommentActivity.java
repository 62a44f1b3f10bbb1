/*
 * Collects comment text and optional pictures and posts them to the URL given in the intent, with
 * parameter names also taken from the intent. The posting flag blocks a second send while a
 * request is in flight. The request is built only after the text-or-picture check and the upload
 * check pass. On success the activity calls the static callBack, sets RESULT_OK and closes. Any
 * server message is shown as a toast.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.PicUploadLine;

/**
 * 写评论: 内容以 contentKey, 图片的附件 id 以 picsKey (有 picsKey 时才能加图) 发到 postUrl,
 * 成功后调用 callBack 并返回 RESULT_OK
 */
@SchemeName("comment")
public class CommentActivity extends MagBaseActivity {
	public interface CommentCallBack {
		void onCommentSuccess(String content, String pics);
	}

	/**
	 * 下一次评论成功时调用, 打开页面前设置
	 */
	public static CommentCallBack callBack;

	@Extra
	String postUrl;
	@Extra(def = "content")
	String contentKey;
	@Extra
	String picsKey;
	@Extra
	String hint;

	EditText contentV;
	PicUploadLine picUploadLineV;
	/**
	 * True from just before the request until onResult or onError runs.
	 */
	boolean posting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_activity);
		setTitle("评论");
		contentV = (EditText) findViewById(R.id.content);
		picUploadLineV = (PicUploadLine) findViewById(R.id.picuploadlayout);
		if (!TextUtils.isEmpty(hint)) {
			contentV.setHint(hint);
		}
		// The picture line shows only when a picsKey was given, since without a key the upload
		// could not be sent.
		picUploadLineV.setVisibility(TextUtils.isEmpty(picsKey) ? View.GONE : View.VISIBLE);
		getNavigator().setActionText("发送", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send();
			}
		});
	}

	void send() {
		if (posting) {
			return;
		}
		final String content = contentV.getText().toString();
		// Sending is allowed with text alone, pictures alone, or both; only when both are empty
		// does it stop with a toast.
		if (TextUtils.isEmpty(content) && picUploadLineV.getPics().isEmpty()) {
			showToast("请输入内容");
			return;
		}
		// Pictures still uploading block the send, so the attachment ids read next are complete.
		if (!picUploadLineV.isUploaded()) {
			showToast("图片上传中…请稍后");
			return;
		}
		final String pics = picUploadLineV.getPicAids();
		// Set before the request so repeated taps return early until a result or error clears it.
		posting = true;
		Net net = Net.url(postUrl);
		// Content is always sent, even as an empty string when only pictures are attached.
		net.param(contentKey, content);
		// Picture ids are sent only when both a key and at least one id exist.
		if (!TextUtils.isEmpty(picsKey) && !TextUtils.isEmpty(pics)) {
			net.param(picsKey, pics);
		}
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				posting = false;
				// The server message is shown whether or not the request succeeded.
				if (!TextUtils.isEmpty(result.msg())) {
					showToast(result.msg());
				}
				if (result.success()) {
					if (callBack != null) {
						callBack.onCommentSuccess(content, pics);
					}
					// Closing happens only on success; on failure the text stays for another try.
					setResult(RESULT_OK);
					finish();
				}
			}

			@Override
			public void onError() {
				posting = false;
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Picture picking results go to PicUploadLine, which started those requests.
		picUploadLineV.onActivityResult(requestCode, resultCode, data);
	}
}
