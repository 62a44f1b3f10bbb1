/*
 * Shows one circle's feed of posts. onActivityCreated reads circleId from the arguments, builds a
 * paged adapter filtered by circle_id, adds newest/hot tabs that switch the adapter's URL, and
 * requests the first page. The handlers for topic search, posting and circle details all read the
 * same circleId field and do nothing while it is empty, so they depend on onActivityCreated having
 * run. Tapping the navigation bar scrolls the list back to the top.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.CircleTabHeadView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 一个圈子的动态列表 (参数 circleId): 最新/热门两个标签,
 * 右上角搜索圈子的话题和圈子详情, 浮动按钮在这个圈子发动态
 */
public class ShowListFragment extends TabFragment {
	@BindView(R.id.listview)
	MagListView listview;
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

	String circleId;
	DataPageAdapter adapter;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.show_list_fragment, null);
		// The bound view fields stay null until this call, and onActivityCreated uses them
		// straight away, so binding must happen here in onCreateView.
		ButterKnife.bind(this, view);
		ProxyTool.inject(this);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A missing arguments bundle leaves circleId null; the adapter is still built and gets
		// that null as its circle_id parameter, and the three click handlers below stay inactive.
		circleId = getArguments() == null ? null : getArguments().getString("circleId");
		// 这里没有分享的内容
		shareV.setVisibility(View.GONE);
		listview.setBackgroundResource(R.color.white);
		// The adapter starts on the same URL that tab 0 selects, and it is fully configured and
		// attached to the list before next() requests the first page.
		adapter = new DataPageAdapter(getActivity(), API.Show.contentNewv2, "show_item");
		adapter.param("circle_id", circleId);
		adapter.setDataBuilder(new ShowItemBuilder());
		newHotTabs(tabsLayout, adapter, API.Show.contentNewv2, API.Show.contentHot2);
		listview.setAdapter(adapter);
		adapter.next();
		listview.setAutoLoad();
	}

	/**
	 * 搜索这个圈子的话题
	 */
	@OnClick(R.id.navi_action)
	public void onNavActionClick(View view) {
		if (!TextUtils.isEmpty(circleId)) {
			UrlSchemeProxy.search_topic(getActivity()).circle_id(circleId).go();
		}
	}

	/**
	 * 在这个圈子发动态 (登录后)
	 */
	@OnClick(R.id.floatButton)
	public void floatButtonClick() {
		if (TextUtils.isEmpty(circleId)) {
			return;
		}
		UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				UrlSchemeProxy.showPost(getActivity()).circle_id(circleId).go();
			}
		});
	}

	/**
	 * 圈子详情
	 */
	@OnClick(R.id.navi_action_third)
	public void detail() {
		if (!TextUtils.isEmpty(circleId)) {
			UrlSchemeProxy.ShowInfodetail detail = UrlSchemeProxy.showInfodetail(getActivity()).typeShare(0);
			detail.data("circle_id", circleId);
			detail.go();
		}
	}

	@OnClick(R.id.navi_bar)
	public void naviBarClick() {
		// Only moves the list to its first row; nothing is reloaded.
		listview.setSelection(0);
	}

	/**
	 * 标签栏里的 "最新"/"热门" 两个标签: 切换时 adapter 改用 newUrl/hotUrl 重新加载
	 */
	static void newHotTabs(ViewGroup box, final DataPageAdapter adapter, final String newUrl, final String hotUrl) {
		CircleTabHeadView tabs = new CircleTabHeadView(box.getContext());
		tabs.setTitles("最新", "热门");
		tabs.setOnTabClickListener(new CircleTabHeadView.OnTabClickListener() {
			@Override
			public void onTabClick(int index) {
				// Index 0 selects newUrl and every other index selects hotUrl; the circle_id
				// parameter set earlier on the adapter is not touched here.
				adapter.setUrl(index == 0 ? newUrl : hotUrl);
				adapter.refresh();
			}
		});
		// The tab view is appended after any children the box already has.
		box.addView(tabs.getRootView());
	}
}
