/*
 * A bottom sheet for writing a short comment, with face input and @ mentions. It does not post
 * anything itself: on send it passes the text and the mentioned user ids to the static
 * commentCallBack, then closes. Text and the atUsers array are kept as a draft in CacheUtils. The
 * draft is written on send and on back, and read when the sheet opens. The @ button opens
 * AtFansActivity for a result. Each pick adds the user to atUsers and puts "@name " at the cursor.
 * At send time, only the users whose "@name" is still in the text are passed on.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.FaceLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部的快速评论框: 可加表情和 @ 的人, 点 "发送" 把内容交给 commentCallBack (由它去发), 然后关闭
 * 没发出的内容和 @ 的人存为草稿 (CacheUtils.commentKey, commentAtUsers), 下次打开时恢复; 发成功的一方清掉草稿
 */
public class CommentPopWindow extends MagBaseActivity {
	public interface CommentCallBack {
		void onCommentSuccess(String content, String pics, String atUserIds);
	}

	/**
	 * 点发送时调用, 打开页面前设置
	 */
	public static CommentCallBack commentCallBack;

	/**
	 * Request code for the AtFansActivity pick, checked in onActivityResult.
	 */
	static final int code_at = 1;

	EditText contentV;
	FaceLayout faceLayoutV;
	// @ 的人: [{name, user_id}]
	JSONArray atUsers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasNavigatorBar(false);
		setContentView(R.layout.comment_pop_window);
		contentV = (EditText) findViewById(R.id.content);
		faceLayoutV = (FaceLayout) findViewById(R.id.facelayout);
		faceLayoutV.setShowPost(true);
		faceLayoutV.bindContentView(contentV);
		String draft = CacheUtils.getString(this, CacheUtils.commentKey);
		// Restores the draft with face codes turned into face links, then puts the cursor at the
		// end.
		contentV.setText(TextFaceUtil.parseFaceLink(draft));
		contentV.setSelection(contentV.getText().length());
		String users = CacheUtils.getString(this, CacheUtils.commentAtUsers);
		// A missing draft starts an empty array, so the later add and size calls never see null.
		atUsers = TextUtils.isEmpty(users) ? new JSONArray() : JSON.parseArray(users);
		findViewById(R.id.face).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The face button toggles the panel, hiding the soft keyboard first so the two do
				// not stack.
				if (faceLayoutV.isShow()) {
					faceLayoutV.hide();
				} else {
					IUtil.hideSoftInput(contentV);
					faceLayoutV.show();
				}
			}
		});
		findViewById(R.id.at).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(getActivity(), AtFansActivity.class), code_at);
			}
		});
		findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send();
			}
		});
		// Tapping the blank area calls finish() directly, which skips onBackPressed, so no draft
		// is saved on this path.
		findViewById(R.id.blank).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	void send() {
		String content = contentV.getText().toString();
		// Text that is empty or only whitespace is rejected.
		if (TextUtils.isEmpty(content.trim())) {
			showToast("请输入评论内容");
			return;
		}
		// The draft is saved before handing off, so the text survives until whoever sends it
		// clears the cache.
		saveDraft();
		if (commentCallBack != null) {
			// Pictures are always passed as an empty string, since this sheet has no picture
			// input.
			commentCallBack.onCommentSuccess(content, "", atUserIds(content));
		}
		finish();
	}

	/**
	 * 内容里还留着 "@名字" 的人的 id, 用 "," 连接
	 */
	String atUserIds(String content) {
		List<String> ids = new ArrayList<>();
		for (int i = 0; i < atUsers.size(); i++) {
			JSONObject user = atUsers.getJSONObject(i);
			String id = user.getString("user_id");
			if (content.contains("@" + user.getString("name")) && !ids.contains(id)) {
				ids.add(id);
			}
		}
		return TextUtils.join(",", ids);
	}

	private void saveDraft() {
		CacheUtils.putString(this, CacheUtils.commentKey, contentV.getText().toString());
		CacheUtils.putString(this, CacheUtils.commentAtUsers, atUsers.toJSONString());
	}

	@Override
	public void onBackPressed() {
		// Back saves the current text and mentions before closing.
		saveDraft();
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful pick that carries data adds a mention; a cancel changes nothing.
		if (requestCode == code_at && resultCode == RESULT_OK && data != null) {
			String name = data.getStringExtra("atName");
			JSONObject user = new JSONObject();
			user.put("name", name);
			// The id is read from the extra "atUerId", the key AtFansActivity returns.
			user.put("user_id", data.getStringExtra("atUerId"));
			atUsers.add(user);
			// getSelectionStart can be -1 when there is no cursor, so it is clamped to 0 and the
			// mention goes at the start.
			int start = Math.max(contentV.getSelectionStart(), 0);
			contentV.getText().insert(start, "@" + name + " ");
		}
	}
}
