/*
 * Edits one piece of text and saves it to a server URL. onCreate fills an EditText with the passed
 * text and caps its length at max characters. The "保存" (save) action calls save(). save() sends
 * the parameters from commonJsonStr plus the text under contentKey as a GET request. On success it
 * closes with RESULT_OK; on failure it shows the server message and the page stays open.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 修改一项文字 (签名, 自定义资料...): 保存时向 url 发送 commonJsonStr 里的参数和 contentKey=文字,
 * 成功后返回 RESULT_OK, 带 content (新文字) 和 contentKey
 */
@SchemeName("simple_edit")
public class SimpleEditActivity extends MagBaseActivity {
	@Extra
	String content;
	/**
	 * Character limit for the input, as a string. onCreate parses it with Integer.parseInt, so a
	 * non-numeric value throws NumberFormatException before the page is usable.
	 */
	@Extra(def = "2140")
	String max;
	@Extra
	String url;
	@Extra
	String title;
	@Extra
	String commonJsonStr;
	/**
	 * Parameter name for the edited text in the request, and the key echoed back in the result
	 * Intent.
	 */
	@Extra(def = "name")
	String contentKey;

	EditText contentV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simple_edit);
		setTitle(title == null ? "" : title);
		contentV = (EditText) findViewById(R.id.content);
		// LengthFilter stops typing or pasting past max characters. With the default "2140", the
		// 2141st character is dropped.
		contentV.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(max))});
		if (!TextUtils.isEmpty(content)) {
			contentV.setText(content);
			// Moves the cursor to the end of the preset text so typing continues it.
			contentV.setSelection(contentV.getText().length());
		}
		getNavigator().setActionText("保存", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	private void save() {
		// Captured as final so the async callback returns exactly the text that was sent.
		final String text = contentV.getText().toString();
		Net net = Net.url(url);
		// An empty or null commonJsonStr sends only the contentKey parameter. Otherwise each
		// top-level JSON entry becomes one request parameter.
		if (!TextUtils.isEmpty(commonJsonStr)) {
			JSONObject common = JSON.parseObject(commonJsonStr);
			for (Map.Entry<String, Object> entry : common.entrySet()) {
				net.param(entry.getKey(), entry.getValue());
			}
		}
		// Added after the common parameters.
		net.param(contentKey, text);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// Only a "sign" edit fires "change_sign" on the EventBus, so other screens can
					// refresh the signature.
					if ("sign".equals(contentKey)) {
						Ioc.get(EventBus.class).fireEvent("change_sign");
					}
					Intent it = new Intent();
					it.putExtra("content", text);
					it.putExtra("contentKey", contentKey);
					setResult(RESULT_OK, it);
					finish();
				} else {
					showToast(result.msg());
				}
			}
		});
	}
}
