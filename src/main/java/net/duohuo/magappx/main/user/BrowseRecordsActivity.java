/*
 * Lists stored BrowseRecordsDbBean rows through a DbBeanAdapter that draws each one with
 * BrowseRecordsDataView. The list hides its load-more footer. An empty-state view is inflated from
 * the empty_box stub and set on the list for when the adapter has no rows.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.BrowseRecordsDataView;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

/**
 * 浏览记录: 存在本地的浏览过的页面, 新的在前; 左滑删除
 */
public class BrowseRecordsActivity extends MagBaseActivity {
	DbBeanAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		setTitle("浏览记录");
		MagListView listView = (MagListView) findViewById(R.id.listview);
		adapter = new DbBeanAdapter(this, BrowseRecordsDbBean.class, BrowseRecordsDataView.class);
		listView.setAdapter(adapter);
		listView.hideMoreView();

		// The stub must be inflated before findViewById can find listview_empty and its image and
		// text children.
		ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
		stub.inflate();
		View emptyView = findViewById(R.id.listview_empty);
		((ImageView) findViewById(R.id.list_empty_image)).setImageResource(R.drawable.defaultpage_browse);
		((TextView) findViewById(R.id.list_empty_text)).setText("暂无浏览记录");
		listView.setEmptyView(emptyView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume picks up records added while another page was open.
		adapter.refresh();
	}
}
