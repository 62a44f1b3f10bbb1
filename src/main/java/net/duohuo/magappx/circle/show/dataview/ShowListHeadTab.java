/*
 * Builds a row of text tabs with an underline for a list header. rootView is the header's own
 * slot. tabsAddTo moves the same tab bar into another container, and resetTabs moves it back. Only
 * one tab is highlighted at a time, and the listener fires only when the user taps a tab other
 * than the current one.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * 列表头部的一排标签; getRootView() 是列表头部的占位, tabsAddTo 把标签栏移到吸顶的容器里, resetTabs 移回
 */
public class ShowListHeadTab {
	private final Context context;
	private final ViewGroup rootView;
	private final ViewGroup tabsV;
	private final TextView[] titleVs;
	private final View[] lineVs;
	/**
	 * Starts at -1 so no tab counts as current until the constructor selects tab 0.
	 */
	private int current = -1;
	private OnTabChangeListener onTabChangeListener;

	public interface OnTabChangeListener {
		void onTabChange(int tab);
	}

	public ShowListHeadTab(Context context, String... titles) {
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with no parent, so the caller is expected to add rootView to a list header.
		rootView = (ViewGroup) inflater.inflate(R.layout.show_list_head_tab, null);
		tabsV = (ViewGroup) rootView.findViewById(R.id.tabs);
		titleVs = new TextView[titles.length];
		lineVs = new View[titles.length];
		for (int i = 0; i < titles.length; i++) {
			View item = inflater.inflate(R.layout.show_list_head_tab_item, tabsV, false);
			titleVs[i] = (TextView) item.findViewById(R.id.name);
			titleVs[i].setText(titles[i]);
			lineVs[i] = item.findViewById(R.id.line);
			// Each listener keeps its own copy of the index.
			final int tab = i;
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the tab that is already selected does nothing and does not call the
					// listener.
					if (tab != current) {
						select(tab);
						if (onTabChangeListener != null) {
							onTabChangeListener.onTabChange(tab);
						}
					}
				}
			});
			tabsV.addView(item);
		}
		// Selects the first tab without calling the listener. With no titles the loops in select
		// do nothing, but current still becomes 0.
		select(0);
	}

	/**
	 * 选中第 tab 个标签 (不回调)
	 */
	private void select(int tab) {
		current = tab;
		for (int i = 0; i < titleVs.length; i++) {
			// The selected tab gets the link color and a visible underline. The others get grey
			// text and an INVISIBLE line, which keeps its space so the tabs don't shift.
			titleVs[i].setTextColor(context.getResources().getColor(i == tab ? R.color.link : R.color.grey_light));
			lineVs[i].setVisibility(i == tab ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
		this.onTabChangeListener = onTabChangeListener;
	}

	/**
	 * 把标签栏移到 box 里 (吸顶)
	 */
	public void tabsAddTo(ViewGroup box) {
		moveTabsTo(box);
	}

	/**
	 * 把标签栏移回列表头部
	 */
	public void resetTabs() {
		moveTabsTo(rootView);
	}

	private void moveTabsTo(ViewGroup box) {
		// Moving into the current parent is a no-op, which avoids removing and re-adding the tab
		// bar.
		if (tabsV.getParent() == box) {
			return;
		}
		// The bar must leave its old parent first, because a view can only have one parent and
		// addView would fail otherwise.
		if (tabsV.getParent() != null) {
			((ViewGroup) tabsV.getParent()).removeView(tabsV);
		}
		box.addView(tabsV);
	}

	public View getRootView() {
		return rootView;
	}
}
