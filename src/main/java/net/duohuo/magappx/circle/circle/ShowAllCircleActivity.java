/*
 * Lists circles from API.Circle.circleNormalList as CircleItem rows drawn by JoinCircleDataView,
 * in a titled list screen.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 全部圈子: 每行可加入, 有新消息时有个点
 */
@SchemeName("showAllCircle")
public class ShowAllCircleActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		setTitle("全部圈子");
		// A fixed address with no extra params, so every opening asks for the same list.
		DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleNormalList, CircleItem.class, JoinCircleDataView.class);
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
		// Requests the first page after the list has its adapter.
		adapter.next();
	}
}
