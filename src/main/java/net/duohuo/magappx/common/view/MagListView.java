/*
 * A ListView with a tappable load-more footer that calls next() when the adapter is a
 * DataPageAdapter. It installs its own scroll listener on the superclass and keeps the caller's
 * listener aside, forwarding every event to it. After setAutoLoad, a scroll event that shows the
 * last row also calls next(). autoRefresh goes back to the top and reloads from the first page.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.util.IUtil;

/**
 * 分页列表: 底部有 "加载更多", 点击加载下一页; setAutoLoad 后滑到底部自动加载
 */
public class MagListView extends ListView {
	TextView moreView;
	DataPageAdapter pageAdapter;
	boolean autoLoad;
	OnScrollListener onScrollListener;

	public MagListView(Context context) {
		super(context);
		init();
	}

	public MagListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MagListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		moreView = new TextView(getContext());
		moreView.setText("加载更多");
		moreView.setGravity(Gravity.CENTER);
		int padding = IUtil.dip2px(getContext(), 12);
		moreView.setPadding(padding, padding, padding, padding);
		moreView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pageAdapter != null) {
					pageAdapter.next();
				}
			}
		});
		// Added when the view is built, before any adapter. The footer carries no data and cannot
		// be selected.
		addFooterView(moreView, null, false);
		super.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (onScrollListener != null) {
					onScrollListener.onScrollStateChanged(view, scrollState);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (onScrollListener != null) {
					onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
				}
				// 最后一行出现时加载下一页 (正在加载或没有更多时 next 不做什么)
				if (autoLoad && pageAdapter != null && pageAdapter.getCount() > 0
						&& firstVisibleItem + visibleItemCount >= totalItemCount) {
					// Reached on every scroll callback while the end is in view, so next() can be
					// called many times in a row. Because of the getCount() check, nothing loads
					// automatically until the adapter holds at least one item.
					pageAdapter.next();
				}
			}
		});
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Any other adapter type clears pageAdapter, so the footer tap, auto-load and autoRefresh
		// then do nothing.
		pageAdapter = adapter instanceof DataPageAdapter ? (DataPageAdapter) adapter : null;
		super.setAdapter(adapter);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// Stores the caller's listener instead of replacing the internal one; null stops
		// forwarding.
		onScrollListener = l;
	}

	/**
	 * 滑到底部时自动加载下一页
	 */
	public void setAutoLoad() {
		autoLoad = true;
	}

	/**
	 * 回到顶部, 从第一页重新加载
	 */
	public void autoRefresh() {
		setSelection(0);
		if (pageAdapter != null) {
			pageAdapter.refresh();
		}
	}

	/**
	 * 去掉底部的 "加载更多"
	 */
	public void hideMoreView() {
		// LocalListView calls this from each of its constructors.
		removeFooterView(moreView);
	}

	/**
	 * 去掉底部的 "加载更多", 顶部和底部也不再有拉过头的效果
	 */
	public void hideTopBottom() {
		hideMoreView();
		setOverScrollMode(OVER_SCROLL_NEVER);
	}

	public void addHeader(View view) {
		addHeaderView(view);
	}
}
