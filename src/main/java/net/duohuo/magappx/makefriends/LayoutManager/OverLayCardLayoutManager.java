/*
 * LayoutManager that stacks up to MAX_SHOW_COUNT items centred on one another. Each layout pass
 * scraps all children and rebuilds the stack, so the top card is always item 0.
 */
package net.duohuo.magappx.makefriends.LayoutManager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 叠在一起的卡片: 第 0 项在最上面, 下面几张依次缩小并向下错开
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {
	// 最多叠几张
	public static final int MAX_SHOW_COUNT = 3;
	// 每往下一张缩小的比例
	public static final float SCALE_GAP = 0.05f;
	// 每往下一张向下错开的像素
	public static final int TRANS_Y_GAP = 30;

	@Override
	public RecyclerView.LayoutParams generateDefaultLayoutParams() {
		return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		detachAndScrapAttachedViews(recycler);
		// With 5 items only positions 0 to 2 are laid out; with 0 items the loop does not run.
		int count = Math.min(getItemCount(), MAX_SHOW_COUNT);
		// 从最下面一张开始加, 第 0 项最后加, 画在最上面
		for (int position = count - 1; position >= 0; position--) {
			View view = recycler.getViewForPosition(position);
			addView(view);
			measureChildWithMargins(view, 0, 0);
			int width = getDecoratedMeasuredWidth(view);
			int height = getDecoratedMeasuredHeight(view);
			int left = (getWidth() - width) / 2;
			int top = (getHeight() - height) / 2;
			layoutDecoratedWithMargins(view, left, top, left + width, top + height);
			// Position 2 gets scale 1 - 2 * 0.05 = 0.9 and moves down 2 * 30 = 60 px; position 0
			// keeps full size and no shift.
			view.setScaleX(1 - position * SCALE_GAP);
			view.setScaleY(1 - position * SCALE_GAP);
			view.setTranslationY(position * TRANS_Y_GAP);
		}
	}
}
