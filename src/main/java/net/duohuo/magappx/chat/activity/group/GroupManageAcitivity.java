/*
 * Management screen for a group's owner. A toggle posts the join-audit setting to
 * API.Chat.updateGroupsAuditStatus. A single-page list loads the managers from
 * API.Chat.getGroupsManagerInfo into GroupSetManagerDataView rows. Both parts use groupId, which
 * is read directly from the Intent in onCreate.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupSetManagerDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 群管理 (群主): 入群是否审核, 管理员列表 (左滑取消管理员).
 * 参数: groupId 后台的群id, need_audit "1" 为需要审核 (还有 longGroupId 数字形式的群号, 这里不用)
 */
public class GroupManageAcitivity extends MagBaseActivity {
	/**
	 * Both values come from plain getStringExtra calls and are null when the caller omits them.
	 */
	String groupId;
	String needAudit;
	DataPageAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_manage);
		setTitle("群管理");
		Intent it = getIntent();
		groupId = it.getStringExtra("groupId");
		needAudit = it.getStringExtra("need_audit");

		ToggleButton auditTb = (ToggleButton) findViewById(R.id.group_audit_tb);
		// The checked state is set before the listener is attached, so showing the saved value
		// does not send a request. Any other value than "1", including null, shows the switch off.
		auditTb.setChecked("1".equals(needAudit));
		auditTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Net net = Net.url(API.Chat.updateGroupsAuditStatus);
				net.param("id", groupId);
				// The new state goes out as 1 or 0. Only a failure gives feedback, which is the
				// server's message.
				net.param("need_audit", isChecked ? 1 : 0);
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (!result.success()) {
							showToast(result.msg());
						}
					}
				});
			}
		});

		ListView listView = (ListView) findViewById(R.id.listview);
		// ViewStub.inflate replaces the stub in the layout and works only once, so this must stay
		// the only inflate of empty_box.
		View empty = ((ViewStub) findViewById(R.id.empty_box)).inflate();
		((ImageView) empty.findViewById(R.id.list_empty_image)).setImageResource(R.drawable.defaultpage_groupchat);
		((TextView) empty.findViewById(R.id.list_empty_text)).setText("暂无管理员");
		listView.setEmptyView(empty);
		adapter = new DataPageAdapter(this, API.Chat.getGroupsManagerInfo, GroupMemberBean.class, GroupSetManagerDataView.class);
		adapter.param("id", groupId);
		// GroupSetManagerDataView 取消管理员时用它作群id
		adapter.set("group_id", groupId);
		// singlePage is set before next() starts the load. The adapter is attached afterwards, and
		// rows appear through it once the data arrives.
		adapter.singlePage();
		adapter.next();
		listView.setAdapter(adapter);
	}
}
