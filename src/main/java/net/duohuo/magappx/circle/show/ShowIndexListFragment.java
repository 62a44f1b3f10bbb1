/*
 * Shows the feed across all circles through a DataPageAdapter that starts on contentNew and uses
 * ShowItemBuilder to choose row types. The adapter and both the contentNew and contentHot URLs are
 * handed to ShowListFragment.newHotTabs together with tabsLayout. The navigator actions open topic
 * search and the recommended topics, while the share and float buttons are hidden. onLoadSuccess
 * controls the empty view on each first page.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 全部圈子的动态 (首页的标签页): 最新/热门两个标签, 没有内容时显示空页面;
 * 右上角搜索话题和推荐话题
 */
@FragmentSchemeName("showIndexList")
public class ShowIndexListFragment extends TabFragment implements DataPage.OnLoadSuccessCallBack {
	@BindView(R.id.listview)
	LocalListView listview;
	@BindView(R.id.empty_box)
	ViewStub stub;
	@BindView(R.id.tabs_box)
	ViewGroup tabsLayout;
	@BindView(R.id.navi_action)
	ImageView naviAction;
	@BindView(R.id.floatButton)
	ImageView floatAdV;
	@BindView(R.id.navi_action_second)
	ImageView shareV;
	@BindView(R.id.navi_action_third)
	ImageView details;

	DataPageAdapter adapter;
	View emptyV;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with no parent, so the layout's root layout params are not applied.
		View view = inflater.inflate(R.layout.show_list_fragment, null);
		ButterKnife.bind(this, view);
		ProxyTool.inject(this);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// 不属于某个圈子: 不能分享, 也不在这里发动态
		shareV.setVisibility(View.GONE);
		floatAdV.setVisibility(View.GONE);
		naviAction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UrlSchemeProxy.search_topic(getActivity()).go();
			}
		});
		details.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UrlSchemeProxy.topicrecommendlist(getActivity()).go();
			}
		});
		listview.setBackgroundResource(R.color.white);
		adapter = new DataPageAdapter(getActivity(), API.Show.contentNew, "show_item");
		adapter.setDataBuilder(new ShowItemBuilder());
		// Registered before the first next() so the first page reaches onLoadSuccess.
		adapter.addOnLoadSuccessCallBack(this);
		ShowListFragment.newHotTabs(tabsLayout, adapter, API.Show.contentNew, API.Show.contentHot);
		listview.setAdapter(adapter);
		adapter.next();
		listview.setAutoLoad();
	}

	/**
	 * 第一页没有内容时显示空页面
	 */
	@Override
	public void onLoadSuccess(Task task, int page) {
		// Only page 1 decides whether the list is empty.
		if (page != 1) {
			return;
		}
		// The stub is inflated lazily, the first time a page 1 comes back empty; a ViewStub can be
		// inflated only once, so emptyV keeps the result.
		if (emptyV == null && adapter.getCount() == 0) {
			emptyV = stub.inflate();
		}
		// Once inflated, the view is toggled on every page 1, so a later non-empty first page
		// hides it again.
		if (emptyV != null) {
			emptyV.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
		}
	}

	@OnClick(R.id.navi_bar)
	public void naviBarClick() {
		// Tapping the navigator bar scrolls the list back to its first row.
		listview.setSelection(0);
	}
}
