/*
 * A create-group form. onCreate shows the quota text built from the two extras and fills in both
 * character counters. picUploadClick opens a one-image picker, and onActivityResult turns its JSON
 * result into picPath and a preview. sendClick checks the name and uploads the name, the
 * description and the optional picture to API.Chat.createGroup. picPath is the only state shared
 * between picking and sending, and the screen closes itself only when the server reports success.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;

/**
 * 创建群聊: 群头像, 群名称和群介绍 (带字数), 提交
 */
@SchemeName("createGroup")
public class CreateGroupActivity extends MagBaseActivity {
	/**
	 * These are counter denominators. A counter shows the current length over this value, so a
	 * 3-character name reads 3/15.
	 */
	static final int NAME_MAX = 15;
	static final int INTRODUCE_MAX = 100;
	/**
	 * Request code (4097) that onActivityResult checks, so it reacts only to the picker's result.
	 */
	static final int code_pick_pic = 0x1001;

	ImageView pickV;
	EditText etGroupNameV;
	EditText etIntroduceV;
	TextView tvGroupNameNumberV;
	TextView tvGroupIntroduceNumberV;
	TextView tipsV;

	/**
	 * Both extras are set by CreateGroupActivity$$Proxy and are used only in the quota text in
	 * onCreate.
	 */
	@Extra
	String createMax;
	@Extra
	String groupsCount;

	// 选中的群头像
	String picPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_group);
		setTitle("创建群聊");
		tipsV.setText("您一共可以创建" + createMax + "个群组，当前已创建" + groupsCount + "个");
		// Runs both counters once on the current text, so they read 0/15 and 0/100 for empty
		// fields before anything is typed.
		etGroupNameTextChange(etGroupNameV.getText());
		etGroupIntroduceTextChange(etIntroduceV.getText());
	}

	void picUploadClick() {
		Intent it = new Intent(getActivity(), PicPickAlbumActivity.class);
		// single is set to true for the picker, which matches onActivityResult reading only index
		// 0 of the returned array.
		it.putExtra("single", true);
		startActivityForResult(it, code_pick_pic);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == code_pick_pic && resultCode == RESULT_OK && data != null) {
			// result 是图片路径的 JSON 数组, 只选了一张
			try {
				// Any failure is swallowed here, such as a missing extra, an empty array or bad
				// JSON. picPath is assigned only after getString(0) succeeds, so a failed pick
				// keeps the earlier choice.
				picPath = JSON.parseArray(data.getStringExtra("result")).getString(0);
				pickV.setImageURI(Uri.fromFile(new File(picPath)));
			} catch (Exception e) {
			}
		}
	}

	void etGroupNameTextChange(CharSequence text) {
		tvGroupNameNumberV.setText(text.length() + "/" + NAME_MAX);
	}

	void etGroupIntroduceTextChange(CharSequence text) {
		tvGroupIntroduceNumberV.setText(text.length() + "/" + INTRODUCE_MAX);
	}

	void sendClick() {
		// The name is trimmed, so a name of only spaces counts as empty and is rejected. The
		// description is sent untrimmed.
		String name = etGroupNameV.getText().toString().trim();
		if (TextUtils.isEmpty(name)) {
			showToast("请输入群名称");
			return;
		}
		Net net = Net.url(API.Chat.createGroup);
		net.param("name", name);
		net.param("des", etIntroduceV.getText().toString());
		// The picture part is added only when an image was picked; otherwise the group is created
		// without one.
		if (!TextUtils.isEmpty(picPath)) {
			net.param("pic", new File(picPath));
		}
		net.upload(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// On failure the server's message is shown and the form stays open, so the user
				// can try again with the same input.
				if (result.success()) {
					showToast("创建成功");
					finish();
				} else {
					showToast(result.msg());
				}
			}
		});
	}
}
