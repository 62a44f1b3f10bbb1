/*
 * Builds the list of people to @: rows for users chosen before, read from the cache, come first as
 * list headers, then the paged fans list from the server. Both parts use AtFansShowDataView rows.
 * The user_id extra, filled by AtFansActivity$$Proxy, is sent as the request parameter.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.AtFansShowDataView;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 选一个要 @ 的人: 先列出最近 @ 过的人, 再列出粉丝; 点一行返回 RESULT_OK, extra "atName" 和 "atUerId"
 */
@SchemeName("atFans")
public class AtFansActivity extends MagBaseActivity {
	@Extra
	String user_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.at_fans_activity);
		setTitle("选择要@的人");
		MagListView listView = (MagListView) findViewById(R.id.listview);
		// The cache holds a JSON array of AtFansData. An empty or missing value skips the
		// recent-users headers.
		String recent = CacheUtils.getString(this, CacheUtils.addAtUsers);
		if (!TextUtils.isEmpty(recent)) {
			for (AtFansData data : JSON.parseArray(recent, AtFansData.class)) {
				AtFansShowDataView row = new AtFansShowDataView(this);
				row.setData(data);
				// Each recent user becomes a separate header row, in stored order, above the
				// adapter's rows.
				listView.addHeaderView(row.getRootView());
			}
		}
		DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.fansList, AtFansData.class, AtFansShowDataView.class);
		// user_id may be null if the intent carried neither extra key.
		adapter.param("user_id", user_id);
		listView.setAutoLoad();
		listView.setAdapter(adapter);
		// next() asks for the first page; the list is set to auto load.
		adapter.next();
	}
}
