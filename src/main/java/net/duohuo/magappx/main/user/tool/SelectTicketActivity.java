/*
 * Shows the user's coupons in a paged list and lets one be picked. DataPageAdapter fetches pages
 * from API.User.couponPage, the builder turns each page's list array into Ticket beans, and
 * TicketView draws each row. A tap turns the Ticket into a JSONObject, adds the from extra and
 * closes the screen.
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
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * 从我的优惠券中选一张: 选中后发出 send_card_success (参数为券的 JSONObject, 带上 from), 关闭
 */
public class SelectTicketActivity extends MagBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		setTitle("选择优惠券");
		// Read once and captured by the click listener; null when the intent has no from extra.
		final String from = getIntent().getStringExtra("from");
		MagListView listView = (MagListView) findViewById(R.id.listview);
		DataPageAdapter adapter = new DataPageAdapter(this, API.User.couponPage, Ticket.class, TicketView.class);
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int page) {
				if (result.success()) {
					return JSON.parseArray(result.getData().getJSONArray("list").toJSONString(), Ticket.class);
				}
				return null;
			}
		});
		adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(Object item, int position) {
				JSONObject ticket = (JSONObject) JSON.toJSON(item);
				ticket.put("from", from);
				// Same event name that SelectCardActivity fires for cards, so a listener gets both
				// kinds under one name and can only tell them apart by the payload's fields.
				Ioc.get(EventBus.class).fireEvent("send_card_success", ticket);
				finish();
			}
		});
		adapter.next();
		listView.setAdapter(adapter);
	}
}
