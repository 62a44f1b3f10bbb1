/*
 * Shows the user's membership cards in a paged list and lets one be picked. DataPageAdapter
 * fetches pages from API.User.vipCardPage, the builder turns each page's list array into Card
 * beans, and CardView draws each row. A tap turns the Card into a JSONObject, adds the caller's
 * from extra, fires send_card_success on the shared EventBus and closes the screen.
 */
package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.view.CardView;

/**
 * 从我的会员卡中选一张: 选中后发出 send_card_success (参数为卡的 JSONObject, 带上 from), 关闭
 */
public class SelectCardActivity extends MagBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		setTitle("选择会员卡");
		// Read once and captured by the click listener, so every selection carries the same value;
		// null when the intent has no from extra.
		final String from = getIntent().getStringExtra("from");
		MagListView listView = (MagListView) findViewById(R.id.listview);
		DataPageAdapter adapter = new DataPageAdapter(this, API.User.vipCardPage, Card.class, CardView.class);
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int page) {
				if (result.success()) {
					return JSON.parseArray(result.getData().getJSONArray("list").toJSONString(), Card.class);
				}
				return null;
			}
		});
		adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(Object item, int position) {
				// fastjson's toJSON gives a JSONObject of a bean's fields, which is what the cast
				// expects.
				JSONObject card = (JSONObject) JSON.toJSON(item);
				card.put("from", from);
				Ioc.get(EventBus.class).fireEvent("send_card_success", card);
				finish();
			}
		});
		adapter.next();
		listView.setAdapter(adapter);
	}
}
