/*
 * Binds a header bean into a header view: background and icon images, name, description, a join
 * button that opens the bean's link, and a row of equal-width tabs, each opening its own link. The
 * tab strip is a single view that moves between its home box inside the header and an outside
 * container. tabsAddTo and resetTabs each check the current parent first, so repeated calls while
 * scrolling do nothing. Both go through moveTabs, which detaches the strip before attaching it.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumFragmentHeadBean;

/**
 * 圈子/话题列表的头部: 背景, 图标, 名称, 简介, 参与按钮和一排标签;
 * 头部滚出屏幕时标签移到页面顶部的容器里 (tabsAddTo), 滚回时放回头部 (resetTabs)
 */
public class ForumFragmentHeadDataView extends DataView<ForumFragmentHeadBean> {
	FrescoImageView bgV;
	FrescoImageView iconV;
	TextView nameV;
	TextView desV;
	TextView enterV;
	// 标签在头部里的位置
	LinearLayout tabsHomeV;
	// 标签条, 在头部和吸顶容器之间移动
	LinearLayout tabsV;

	public ForumFragmentHeadDataView(Context context) {
		super(context);
		View view = View.inflate(context, R.layout.forum_fragment_head, null);
		setView(view);
		bgV = (FrescoImageView) view.findViewById(R.id.bg);
		iconV = (FrescoImageView) view.findViewById(net.duohuo.core.R.id.icon);
		nameV = (TextView) view.findViewById(R.id.name);
		desV = (TextView) view.findViewById(R.id.des);
		enterV = (TextView) view.findViewById(R.id.enter);
		tabsHomeV = (LinearLayout) view.findViewById(R.id.head_tabs_box);
		tabsV = (LinearLayout) view.findViewById(R.id.head_tabs);
		IUtil.touchAlpha(enterV);
		enterV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap can arrive before any data is bound, so null data and an empty link are
				// both ignored.
				if (getData() != null && !TextUtils.isEmpty(getData().getLink())) {
					UrlScheme.toUrl(context, getData().getLink());
				}
			}
		});
	}

	@Override
	public void bindView(ForumFragmentHeadBean data) {
		bgV.loadView(data.getBg(), R.color.image_def);
		iconV.loadView(data.getIcon(), R.color.image_def);
		nameV.setText(data.getName());
		desV.setText(data.getDes());
		// Tabs are rebuilt from scratch on each bind. Without this clear, a rebind would append a
		// second set.
		tabsV.removeAllViews();
		if (data.getTabs() == null || data.getTabs().isEmpty()) {
			tabsV.setVisibility(View.GONE);
			return;
		}
		tabsV.setVisibility(View.VISIBLE);
		for (final ForumFragmentHeadBean.Tab tab : data.getTabs()) {
			TextView tabV = (TextView) View.inflate(context, R.layout.forum_head_tab_item, null);
			tabV.setText(tab.getName());
			tabV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!TextUtils.isEmpty(tab.getLink())) {
						UrlScheme.toUrl(context, tab.getLink());
					}
				}
			});
			// Width 0 with weight 1 splits the strip evenly; for example, three tabs each take a
			// third of the width.
			tabsV.addView(tabV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		}
	}

	/**
	 * 标签移到 container 里 (已在其中时不动)
	 */
	public void tabsAddTo(LinearLayout container) {
		if (tabsV.getParent() == container) {
			return;
		}
		moveTabs(container);
	}

	/**
	 * 标签放回头部
	 */
	public void resetTabs() {
		if (tabsV.getParent() == tabsHomeV) {
			return;
		}
		moveTabs(tabsHomeV);
	}

	private void moveTabs(ViewGroup to) {
		// A view can have only one parent, so the strip is removed from the header or the outer
		// container before being added elsewhere. Otherwise addView would throw.
		if (tabsV.getParent() != null) {
			((ViewGroup) tabsV.getParent()).removeView(tabsV);
		}
		// The strip always gets full width and a fixed 40dp height at its new place, so layout
		// params from the old parent are not carried over.
		to.addView(tabsV, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(context, 40)));
	}
}
