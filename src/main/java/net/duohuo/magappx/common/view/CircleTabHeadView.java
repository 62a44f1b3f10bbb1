/*
 * Header with up to three tabs whose views ButterKnife binds from the inflated layout. select
 * recolors the titles and shows only the chosen tab's underline, and layoutClick maps a tapped tab
 * container back to its index before notifying the listener.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magapp.R;

import butterknife.ButterKnife;

/**
 * 三个标签的头部: 选中的标签文字用主题色, 下面显示横线, 其余为灰色; 点击标签时选中它并通知监听者
 * layouts, titles, lines 按标签的位置一一对应
 */
public class CircleTabHeadView {
	public interface OnTabClickListener {
		void onTabClick(int index);
	}

	ViewGroup tabsLayout;
	ViewGroup item;
	View line;
	ViewGroup[] layouts;
	TextView[] titles;
	View[] lines;
	int grey;
	int link;

	View rootView;
	int selected = -1;
	OnTabClickListener onTabClickListener;

	public CircleTabHeadView(Context context) {
		rootView = LayoutInflater.from(context).inflate(R.layout.circle_tab_head, null);
		ButterKnife.bind(this, rootView);
		// Runs after binding, so the first tab starts selected without calling any listener.
		select(0);
	}

	public View getRootView() {
		return rootView;
	}

	/**
	 * 标签的文字; 少于三个时多余的标签隐藏
	 */
	public void setTitles(String... texts) {
		// Loops over the bound tabs, not the texts, so texts beyond the tab count are ignored.
		for (int i = 0; i < titles.length; i++) {
			layouts[i].setVisibility(i < texts.length ? View.VISIBLE : View.GONE);
			if (i < texts.length) {
				titles[i].setText(texts[i]);
			}
		}
	}

	public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
		this.onTabClickListener = onTabClickListener;
	}

	public int getSelected() {
		return selected;
	}

	public void select(int index) {
		selected = index;
		for (int i = 0; i < titles.length; i++) {
			titles[i].setTextColor(i == index ? link : grey);
			// INVISIBLE keeps the underline's space, so tabs keep the same height whichever is
			// selected.
			lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
		}
	}

	/**
	 * The listener fires even when the tapped tab is already selected.
	 */
	void layoutClick(View view) {
		for (int i = 0; i < layouts.length; i++) {
			if (layouts[i] == view) {
				select(i);
				if (onTabClickListener != null) {
					onTabClickListener.onTabClick(i);
				}
			}
		}
	}
}
