/*
 * Lays children left to right and starts a new row when the next child would pass the inner width,
 * with an 8dp gap between children and between rows. onMeasure and onLayout walk the children with
 * the same wrapping rule, so the measured rows match the laid-out rows. GONE children take no
 * space. When the width is unspecified, measuring keeps everything on one row and reports that
 * row's width.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.util.IUtil;

/**
 * 流式布局: 子 View 从左到右排, 一行放不下时换行 (标签等)
 */
public class FlowLayout extends ViewGroup {
	// 子 View 之间的间距
	private final int space;

	public FlowLayout(Context context) {
		this(context, null);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		space = IUtil.dip2px(context, 8);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
		int x = 0;
		int y = 0;
		int lineHeight = 0;
		int usedWidth = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int w = child.getMeasuredWidth();
			// x > 0 stops a wrap before the first child of a row, so a child wider than the row
			// sits alone on its row instead of leaving an empty row above it.
			if (!unbounded && x > 0 && x + w > maxWidth) {
				x = 0;
				y += lineHeight + space;
				lineHeight = 0;
			}
			// x carries a trailing gap after each child, which usedWidth subtracts again: two 50px
			// children with an 8px gap give x = 116 and usedWidth = 108.
			x += w + space;
			usedWidth = Math.max(usedWidth, x - space);
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
		// The top of the last row plus its tallest child plus padding; with no visible children
		// this is the padding only.
		int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
		int width = unbounded ? usedWidth + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = 0;
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			// Same wrap test as in onMeasure, but maxWidth comes from the bounds actually given.
			if (x > 0 && x + w > maxWidth) {
				x = 0;
				y += lineHeight + space;
				lineHeight = 0;
			}
			child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
			x += w + space;
			lineHeight = Math.max(lineHeight, h);
		}
	}
}
