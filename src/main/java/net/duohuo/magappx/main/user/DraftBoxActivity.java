/*
 * Lists locally stored DraftBean rows, drawn by DraftDataView, keeping only drafts that belong to
 * the current user. The list hides its load-more footer. An empty-state view from the empty_box
 * stub is shown when no draft passes the filter.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.DraftDataView;
import net.duohuo.magappx.main.user.model.DraftBean;

/**
 * 草稿箱: 当前用户存在本地的草稿, 新的在前; 回到此页时重新读取
 */
@SchemeName("draftlist")
public class DraftBoxActivity extends MagBaseActivity {
	DbBeanAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		setTitle("草稿箱");
		MagListView listView = (MagListView) findViewById(R.id.listview);
		// userId is captured once in onCreate as a string, and accept keeps a draft only when its
		// userid string matches. With no login this is "0", so only drafts saved under "0" show;
		// logging in while the page is open does not change the filter.
		final String userId = Ioc.get(UserPreference.class).getUserId() + "";
		adapter = new DbBeanAdapter(this, DraftBean.class, DraftDataView.class) {
			@Override
			public boolean accept(Object bean) {
				return userId.equals(((DraftBean) bean).userid);
			}
		};
		listView.setAdapter(adapter);
		listView.hideMoreView();

		// The stub must be inflated before its listview_empty view and children can be found.
		ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
		stub.inflate();
		View emptyView = findViewById(R.id.listview_empty);
		((ImageView) findViewById(R.id.list_empty_image)).setImageResource(R.drawable.defaultpage_draft);
		((TextView) findViewById(R.id.list_empty_text)).setText("草稿箱是空的");
		listView.setEmptyView(emptyView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		adapter.refresh();
	}
}
