/*
 * Shows a confirmation that an application was sent, built from the launch extras. While open it
 * raises the apply-add-group event on the bus, and it clears that event again when the page is
 * destroyed.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 申请已发送: 显示 content 和 des, 并关闭填写申请的页面
 */
@SchemeName("sendApply")
public class SendApplyActivity extends MagBaseActivity {
	/**
	 * The extras and the bus are read after super.onCreate, so they must be filled by then. A
	 * missing extra leaves its field null and its view empty.
	 */
	@Extra
	String title;
	@Extra
	String content;
	@Extra
	String des;

	@Inject
	EventBus bus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_apply);
		setTitle(TextUtils.isEmpty(title) ? "申请已发送" : title);
		((TextView) findViewById(R.id.content)).setText(content);
		((TextView) findViewById(R.id.des)).setText(des);
		// 填写申请的页面在前台时监听 apply_add_group; 事件保留到本页关闭, 它回到前台时也会收到
		bus.fireEvent(API.Event.applyAddGroup);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 不留给以后打开的申请页
		bus.clearEvents(API.Event.applyAddGroup);
	}
}
