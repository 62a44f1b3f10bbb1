/*
 * Shows or hides a blank spacer above a content block, setting its height in pixels from the bound
 * dp value.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;

/**
 * 内容块上方的空白: 高度为数据的值 (dp), 0 或没有时隐藏
 */
public class TopBlankDataView extends DataView<Integer> {
	public TopBlankDataView(Context context, View view) {
		super(context, view);
	}

	@Override
	public void bindView(Integer height) {
		View view = getRootView();
		// Null, zero or negative heights hide the view with GONE, so it takes no space in the
		// layout.
		if (height == null || height <= 0) {
			view.setVisibility(View.GONE);
			return;
		}
		view.setVisibility(View.VISIBLE);
		// Assumes the view already has layout params from its parent layout.
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.height = IUtil.dip2px(context, height);
		view.setLayoutParams(lp);
	}
}
