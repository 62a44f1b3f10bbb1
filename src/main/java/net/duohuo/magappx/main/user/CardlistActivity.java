/*
 * Membership card screen with two tabs that share one list and one empty view. The left tab loads
 * usable cards (Card and CardView), and tapping one opens its link. The right tab loads used cards
 * (Ticket and TicketView) and has no item click handler. Each tab press recolours the tab labels,
 * switches the underline and builds a new adapter that replaces the previous one. It also sets the
 * empty-view text for that tab.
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
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

@SchemeName("cardlist")
public class CardlistActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {
	
	@BindView(R.id.column_layout)
	View columnLayoutV;
	@BindView(R.id.listview)MagListView listV;
	@BindView(R.id.text_left)TextView textLeftV;
	@BindView(R.id.list_line_left)View listLineLeftV;
	@BindView(R.id.text_right)TextView textRightV;
	@BindView(R.id.list_line_right)View listLineRightV;
	/**
	 * Found after the stub is inflated, then relabelled by each tab setup so the empty view
	 * describes the list being shown.
	 */
	TextView emptyTextV;
	DataPageAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cardlist);
		columnLayoutV.setVisibility(View.VISIBLE);
		setTitle("会员卡");
		// The left tab starts selected, matching setDataList being the first load.
		listLineLeftV.setVisibility(View.VISIBLE);
		listLineRightV.setVisibility(View.GONE);
		
		listV.setPadding(0,IUtil.dip2px(this,15),0,0);
		
		// The stub must be inflated before its image, text and container can be found.
		ViewStub vs=(ViewStub) this.findViewById(R.id.empty_box);
		vs.inflate();
		
		View emptyView = this.findViewById(R.id.listview_empty);
		ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
		emptyTextV = (TextView) findViewById(R.id.list_empty_text);

		emptyImageV.setImageResource(R.drawable.defaultpage_card);
		listV.setEmptyView(emptyView);
		setDataList();
		
	}

	private void setDataList() {
		emptyTextV.setText("暂无可用卡卷 ");
		adapter = new DataPageAdapter(getActivity(),"https://m.app.example/mag/user/v1/Card/vipCardPage", Card.class, CardView.class);
		adapter.setOnItemClickListener(this);
		// Expects rows at data.list, for example {"data":{"list":[...]}}. It parses every page,
		// unlike the right tab's builder, which reads data as an array.
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			
			@Override
			public List buildList(Result result, int page) {
				if (result.success()) {
					return JSON.parseArray(result.json().getJSONObject("data").getJSONArray("list").toJSONString(), Card.class);
				}
				return null;
			}
		});
		adapter.refresh();
		listV.setAdapter(adapter);
	}
	
	private void setRightAdapter() {
		emptyTextV.setText("暂无历史卡券 ");
		adapter = new DataPageAdapter(getActivity(), "https://m.app.example/mag/user/v1/card/vipUsedCardPage", Ticket.class, TicketView.class);
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			
			@Override
			public List buildList(Result result, int page) {
				if (result.success()) {
					// Here "data" must itself be the array of used cards. A response without it is
					// not handled separately.
					return JSON.parseArray(result.json().getJSONArray("data").toJSONString(), Ticket.class);
				}
				return null;
			}
		});
		adapter.next();
		listV.setAdapter(adapter);
	}

	@OnClick(R.id.text_left)
	public void clickTextLeft(){
		textLeftV.setTextColor(getResources().getColor(R.color.link));
		textRightV.setTextColor(getResources().getColor(R.color.black_f));
		listLineLeftV.setVisibility(View.VISIBLE);
		listLineRightV.setVisibility(View.GONE);
		setDataList();
	}
	
	@OnClick (R.id.text_right)
	public void clickTextRight(){
		textLeftV.setTextColor(getResources().getColor(R.color.black_f));
		textRightV.setTextColor(getResources().getColor(R.color.link));
		listLineLeftV.setVisibility(View.GONE);
		listLineRightV.setVisibility(View.VISIBLE);
		setRightAdapter();
	}
	 
	@Override
	public void onItemClick(Object obj, int position) {
		// Only Card rows navigate. The right tab never registers this listener, so Ticket rows
		// never reach it.
		if (obj instanceof Card) {
			UrlScheme.toUrl(getActivity(), ((Card) obj).getLink());
		}
	}
	
}
