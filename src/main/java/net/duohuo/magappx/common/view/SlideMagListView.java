/*
 * Its three constructors only pass through to MagListView, so it behaves the same; sideways drags
 * reach rows because SwipeMenuLayout asks its parent not to intercept.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 行可以左滑出菜单 (SwipeMenuLayout) 的列表; 横向滑动交给行处理
 */
public class SlideMagListView extends MagListView {
	public SlideMagListView(Context context) {
		super(context);
	}

	public SlideMagListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlideMagListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
