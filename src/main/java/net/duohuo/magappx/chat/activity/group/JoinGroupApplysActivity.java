/*
 * A paged list of join requests for one group. The adapter fetches API.Chat.pageApplyJoinMember
 * with the injected groupId and renders each GroupApplyBean through JoinGroupApplyDataView. When
 * the adapter has no rows, a stubbed empty view with a group-chat image and a "no join requests"
 * text is shown instead.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.chat.dataview.JoinGroupApplyDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 入群申请: 列出一个群 (groupId 为后台的群id) 的申请, 每行可同意或左滑删除
 */
@SchemeName("groupchatapplylist")
public class JoinGroupApplysActivity extends MagBaseActivity {
	@Extra
	String groupId;

	DataPageAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_join_group_applys);
		setTitle("入群申请");
		ListView listView = (ListView) findViewById(R.id.listview);
		// ViewStub.inflate works only once and replaces the stub, so the inflated view is kept and
		// handed to setEmptyView.
		View empty = ((ViewStub) findViewById(R.id.empty_box)).inflate();
		((ImageView) empty.findViewById(R.id.list_empty_image)).setImageResource(R.drawable.defaultpage_groupchat);
		((TextView) empty.findViewById(R.id.list_empty_text)).setText("暂无入群申请");
		listView.setEmptyView(empty);
		adapter = new DataPageAdapter(this, API.Chat.pageApplyJoinMember, GroupApplyBean.class, JoinGroupApplyDataView.class);
		// The id parameter carries groupId. Unlike the manager list, singlePage is not called
		// here, so the adapter runs in its paged mode.
		adapter.param("id", groupId);
		// Loading starts before the adapter is attached to the ListView.
		adapter.next();
		listView.setAdapter(adapter);
	}
}
