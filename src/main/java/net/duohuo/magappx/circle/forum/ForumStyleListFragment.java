/*
 * Loads the forum's detail first and builds the thread list from it. onCreateView starts the
 * detail request and returns the layout at once. show runs only on success: it picks the row view
 * class from style, creates the DataPageAdapter and adds the head and top-thread views as list
 * headers. It then fetches the first page with next(). The head's change listener rewrites the
 * adapter's query params and refreshes, so changing a condition reloads only the list, not the
 * forum detail.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleFriend;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.dataview.ThreadListHeadDataView;
import net.duohuo.magappx.circle.forum.dataview.ThreadListTopHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 版块的帖子列表 (参数 fid, circleId): 头部是版块信息和条件 (改变时重新加载), 下面是置顶帖 (topcount 条之后折起);
 * 行按版块的 style: "friend" 朋友圈样式, "two" 两列 (每行两个帖子), 其余普通样式
 */
@FragmentSchemeName("forumThreadList")
public class ForumStyleListFragment extends TabFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// 先取版块信息: 行的样式由它定
		Net net = Net.url(API.Forum.thread_form_detail);
		// The request starts before the view is returned, and show() later calls getView(), so it
		// relies on that view existing when the result arrives.
		net.param("fid", getArguments().getString("fid"));
		// The circleId argument is sent under the key circle_id.
		net.param("circle_id", getArguments().getString("circleId"));
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					show(result.getData());
				} else {
					// On failure the only result is a toast, and no list is built.
					Ioc.get(IDialog.class).showToastShort(getActivity(), result.msg());
				}
			}
		});
		return inflater.inflate(R.layout.list_activity, container, false);
	}

	void show(JSONObject data) {
		// Only the exact values "friend" and "two" are matched. Any other value, including null,
		// selects the normal row style.
		String style = data.getString("style");
		final DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Forum.thread_list, ForumDataItem.class,
				"friend".equals(style) ? FroumDataViewStyleFriend.class : "two".equals(style) ? FroumDataView.class : FroumDataViewStyleNormal.class);
		adapter.param("fid", getArguments().getString("fid"));
		// fastjson's getIntValue gives 0 when topcount is missing.
		adapter.set("topcount", data.getIntValue("topcount"));
		if ("two".equals(style)) {
			// For "two", items are paired into rows. For example, 5 items become [0,1], [2,3] and
			// [4], so the last row may hold a single item. Each row is a subList view of the
			// page's list.
			adapter.setDataBuilder(new DataPage.DataBuilder() {
				@Override
				public List buildList(Result result, int page) {
					List<ForumDataItem> items = result.getList().toJavaList(ForumDataItem.class);
					List<List<ForumDataItem>> rows = new ArrayList<>();
					for (int i = 0; i < items.size(); i += 2) {
						rows.add(items.subList(i, Math.min(i + 2, items.size())));
					}
					return rows;
				}
			});
		}
		// 置顶帖放在折叠的列表里, 头部不再列出
		ThreadInfoModel model = data.toJavaObject(ThreadInfoModel.class);
		ThreadListTopHeadDataView tops = new ThreadListTopHeadDataView(getActivity());
		tops.setAdapter(adapter);
		tops.setData(model.getTops());
		// The tops are cleared from the model after they are handed to the top view, so the head
		// does not receive them as well.
		model.setTops(null);
		ThreadListHeadDataView head = new ThreadListHeadDataView(getActivity());
		head.setData(model);
		head.setOnChangeListener(new ThreadListHeadDataView.OnChangeListener() {
			@Override
			public void onChange(ThreadListHeadDataView h) {
				adapter.param("typeid", h.getTypeId());
				adapter.param("orderby", h.getOrder());
				adapter.param("filter", h.getFilter());
				// hot is "1" when on and null when off.
				adapter.param("hot", h.isHot() ? "1" : null);
				// Refreshing reloads the list with the params just set.
				adapter.refresh();
			}
		});
		MagListView listview = (MagListView) getView().findViewById(R.id.listview);
		// The head is added first, so it sits above the top-thread block, and both sit above the
		// threads.
		listview.addHeaderView(head.getRootView());
		listview.addHeaderView(tops.getRootView());
		listview.setAdapter(adapter);
		// The first page is requested only after the params, the data builder and the headers are
		// in place.
		adapter.next();
	}
}
