/*
 * A MagListView that removes the load-more footer in every constructor, for lists whose data
 * arrives all at once.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 显示本地数据的列表: 数据一次给全, 没有 "加载更多"
 */
public class LocalListView extends MagListView {
	public LocalListView(Context context) {
		super(context);
		hideMoreView();
	}

	public LocalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		hideMoreView();
	}

	public LocalListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		hideMoreView();
	}
}
