/*
 * Shows a paged list of PraiseItem rows drawn by PraiseDataView, loaded from the address carried
 * in the url extra.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 点赞的人: extra url 是点赞列表的地址 (带着内容的参数), 点一行打开那个人的主页
 */
@SchemeName("praiseMember")
public class PraiseMemberActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		setTitle("点赞的人");
		// The address is used as the intent holds it, and no params are added, so any query must
		// already be in the url; without the extra the adapter gets null.
		DataPageAdapter adapter = new DataPageAdapter(this, getIntent().getStringExtra("url"), PraiseItem.class, PraiseDataView.class);
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
		// Asks for the first page once the adapter is attached to the list.
		adapter.next();
	}
}
