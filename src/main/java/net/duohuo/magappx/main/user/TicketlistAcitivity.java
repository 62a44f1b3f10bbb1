/*
 * Shows two coupon lists behind a left and a right tab in a MagListView, each loaded through a
 * DataPageAdapter from its own endpoint. onCreate shows the tab bar, inflates the shared empty
 * placeholder and loads the left list. Each tab click recolors both labels, moves the underline
 * and replaces the adapter with a fresh one for that list. The two endpoints return differently
 * shaped JSON, so each adapter gets its own parser. Tapping a coupon in the left list opens its
 * link through UrlScheme.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

@SchemeName("ticketlist")
public class TicketlistAcitivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener  {
	@BindView(R.id.column_layout)
	View columnLayoutV;
	@BindView(R.id.listview)
	MagListView listV;
	@BindView(R.id.text_left)
	TextView textLeftV;
	@BindView(R.id.list_line_left)
	View listLineLeftV;
	@BindView(R.id.text_right)
	TextView textRightV;
	@BindView(R.id.list_line_right)
	View listLineRightV;

	DataPageAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cardlist);

		this.columnLayoutV.setVisibility(View.VISIBLE);
		setTitle("优惠券");
		// The left tab starts selected; only its underline shows, and the label colors stay as the
		// layout defines them until a tab is clicked.
		listLineLeftV.setVisibility(View.VISIBLE);
		listLineRightV.setVisibility(View.GONE);

		listV.setPadding(0, IUtil.dip2px(this, 15), 0, 0);
		// The stub is inflated once here, before the lookups below, because the empty view, image
		// and text only exist after inflation and a ViewStub cannot be inflated twice.
		ViewStub stub = findViewById(R.id.empty_box);
		stub.inflate();
		View emptyView = findViewById(R.id.listview_empty);
		ImageView emptyImageV = findViewById(R.id.list_empty_image);
		// Kept in a field rather than a local because both list setups rewrite this text for their
		// own empty state.
		emptyTextV = findViewById(R.id.list_empty_text);
		emptyImageV.setImageResource(R.drawable.defaultpage_card);
		listV.setEmptyView(emptyView);

		setDataList();

	}

	TextView emptyTextV;
	/**
	 * Each call builds a new adapter, so clicking the left tab again reloads the current coupons
	 * from the start rather than reusing loaded data.
	 */
	private void setDataList() {
		this.emptyTextV.setText("暂无可用卡卷 ");

		adapter = new DataPageAdapter(this.getActivity(),
				"https://m.app.example/mag/user/v1/Card/couponPage", Ticket.class, TicketView.class);
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int index) {
				if (result.success()) {
					// The current-coupon response nests its items under data.list; any failed
					// result yields null instead of a list.
					return JSON.parseArray(result.json().getJSONObject("data").getJSONArray("list").toJSONString(), Ticket.class);
				}
				return null;
			}
		});
		// Only this list registers the item listener, so entries in the history list are not
		// routed to onItemClick.
		adapter.setOnItemClickListener(this);
		adapter.refresh();
		listV.setAdapter(adapter);
	}

	private void setRightAdapter() {
		this.emptyTextV.setText("暂无历史优惠券 ");
		adapter = new DataPageAdapter(this.getActivity(),
				"https://m.app.example/mag/user/v1/card/couponUsedPage", Ticket.class, TicketView.class);
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int index) {
				if (result.success()) {
					// Unlike the left list, the history response carries the coupon array directly
					// under data.
					return JSON.parseArray(result.json().getJSONArray("data").toJSONString(), Ticket.class);
				}
				return null;
			}
		});
		adapter.next();
		listV.setAdapter(adapter);
	}

	@OnClick(R.id.text_left)
	public void clickTextLeft() {
		textLeftV.setTextColor(getResources().getColor(R.color.link));
		textRightV.setTextColor(getResources().getColor(R.color.black_f));
		listLineLeftV.setVisibility(View.VISIBLE);
		listLineRightV.setVisibility(View.GONE);
		setDataList();
	}

	@OnClick(R.id.text_right)
	public void clickTextRight() {
		textLeftV.setTextColor(getResources().getColor(R.color.black_f));
		textRightV.setTextColor(getResources().getColor(R.color.link));
		listLineLeftV.setVisibility(View.GONE);
		listLineRightV.setVisibility(View.VISIBLE);
		setRightAdapter();
	}

    @Override
    public void onItemClick(Object object, int position) {
		// Anything other than a Ticket passed by the adapter is ignored.
		if(object instanceof Ticket) {
			Ticket ticket = (Ticket) object;
			UrlScheme.toUrl(getActivity(), ticket.getLink());
		}
    }
}
