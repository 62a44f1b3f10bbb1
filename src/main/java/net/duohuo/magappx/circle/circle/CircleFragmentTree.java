/*
 * Shows one list whose header holds two tabs, each backed by its own paging adapter, and keeps the
 * tab index in sync with the adapter on screen. Picking a tab swaps that tab's adapter onto the
 * list and reloads it. The reload listener is registered for two bus events in onCreate and
 * removed in onDestroy under the same key, and each event refreshes only the tab on screen. The
 * first adapter also gets a catObj parameter built from the isChoose extra.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleListRightDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleUserDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 首页的圈子标签: "全部圈子" 是圈子树 (分类标题和圈子, 加入退出), "我的圈子" 是登录用户加入的 (长按置顶或退出);
 * 页面的链接带 isChoose=1 时选圈子: 点一个圈子把它交回给打开页面的地方;
 * 别处加入或退出圈子 (circle_tree_change, circle_join_change) 后重新加载显示着的列表
 */
@FragmentSchemeName("groupTree")
public class CircleFragmentTree extends TabFragment {
	// 全部圈子, 我的圈子; tab 是显示着的那个
	DataPageAdapter[] adapters;
	/**
	 * Index into adapters of the tab on screen; it starts at 0, matching the first adapter set in
	 * onActivityCreated.
	 */
	int tab;

	final OnEventListener reload = new OnEventListener() {
		@Override
		public boolean doInUI(Event event) {
			// Only the visible tab reloads; the other tab is still refreshed when it is picked,
			// because onTabChange always calls refresh.
			adapters[tab].refresh();
			return super.doInUI(event);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// key 带上这个 fragment: 两个圈子标签可以同时在
		Ioc.get(EventBus.class).registerListener(API.Event.ciccleTree, toString(), reload);
		Ioc.get(EventBus.class).registerListener(API.Event.circle_join_change, toString(), reload);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The key has to equal the one passed in onCreate, or this fragment's listener stays
		// registered after it is gone.
		Ioc.get(EventBus.class).unregisterListener(API.Event.ciccleTree, toString());
		Ioc.get(EventBus.class).unregisterListener(API.Event.circle_join_change, toString());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.list_activity, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		final MagListView listview = (MagListView) getView().findViewById(R.id.listview);
		adapters = new DataPageAdapter[]{
				new DataPageAdapter(getActivity(), API.Circle.circleTree, CircleListRightItem.class, CircleListRightDataView.class),
				new DataPageAdapter(getActivity(), API.Circle.index, CircleItem.class, CircleUserDataView.class)};
		// isChoose is true only when the extra is exactly the string "1"; a missing extra (null)
		// or any other value gives false. Only the all-circles adapter gets catObj.
		adapters[0].set("catObj", new JSONObject().fluentPut("isChoose", "1".equals(getActivity().getIntent().getStringExtra("isChoose"))));
		ShowListHeadTab tabs = new ShowListHeadTab(getActivity(), "全部圈子", "我的圈子");
		tabs.setOnTabChangeListener(new ShowListHeadTab.OnTabChangeListener() {
			@Override
			public void onTabChange(int tab) {
				// Stored before swapping so the reload listener refreshes the adapter that is now
				// on screen.
				CircleFragmentTree.this.tab = tab;
				listview.setAdapter(adapters[tab]);
				// Each switch reloads the tab from the start, so a tab never shows data left from
				// before it was hidden.
				adapters[tab].refresh();
			}
		});
		// The header goes in before the first setAdapter, and the same header stays in place when
		// later tab changes swap the adapter.
		listview.addHeaderView(tabs.getRootView());
		listview.setAdapter(adapters[0]);
		adapters[0].refresh();
	}
}
