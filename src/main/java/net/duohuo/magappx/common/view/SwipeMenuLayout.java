/*
 * Lays its children side by side: content first at full width, and menu buttons to its right
 * beyond the edge. The menu is revealed by scrolling the whole view left. onInterceptTouchEvent
 * uses the down and move positions to decide whether a gesture is a horizontal drag. onTouchEvent
 * then follows the finger, keeps the scroll between 0 and the total menu width, and snaps open or
 * closed on release. downX, downY, lastX and dragging are shared by both handlers.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 左滑出菜单的行: 第一个子 View 是内容 (占满宽度), 其余的是依次排在右边的菜单按钮
 */
public class SwipeMenuLayout extends ViewGroup {
	/**
	 * Distance in pixels a finger must move before a drag starts, taken from the system settings
	 * for this display.
	 */
	private final int touchSlop;
	private float downX;
	private float downY;
	private float lastX;
	private boolean dragging;

	public SwipeMenuLayout(Context context) {
		this(context, null);
	}

	public SwipeMenuLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = 0;
		View content = getChildCount() > 0 ? getChildAt(0) : null;
		if (content != null) {
			// The content gets exactly the row width, and its measured height becomes the row
			// height; with no children the height is 0.
			measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
			height = content.getMeasuredHeight();
		}
		for (int i = 1; i < getChildCount(); i++) {
			View menu = getChildAt(i);
			LayoutParams lp = menu.getLayoutParams();
			// A button with a fixed positive width keeps it; any other button may be at most the
			// row width. Every button gets the content's height.
			int menuWidth = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
			menu.measure(menuWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			// Children sit end to end from x = 0. With 360px content and two 80px buttons, the
			// buttons span 360 to 440 and 440 to 520, and show only when scrolled.
			child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
			left += child.getMeasuredWidth();
		}
	}

	/**
	 * 菜单的总宽度, 也是最多能滑开的距离
	 */
	private int menuWidth() {
		// Counts visible buttons only; with those two buttons it is 160, the largest scrollX
		// allowed.
		int width = 0;
		for (int i = 1; i < getChildCount(); i++) {
			if (getChildAt(i).getVisibility() != GONE) {
				width += getChildAt(i).getMeasuredWidth();
			}
		}
		return width;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = lastX = ev.getX();
				downY = ev.getY();
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float dx = Math.abs(ev.getX() - downX);
				// A drag starts only when horizontal travel passes the slop and exceeds vertical
				// travel, so vertical scrolls stay with the parent list. With a slop of 16, moving
				// 20 across and 5 down starts a drag.
				if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
					dragging = true;
					// Once the gesture is a sideways drag, the parent list may no longer take it.
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
		}
		// True hands the rest of the gesture to onTouchEvent.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// Reached when no child consumed the down, so the start point is set here too;
				// returning true keeps the gesture coming.
				downX = lastX = ev.getX();
				downY = ev.getY();
				return true;
			case MotionEvent.ACTION_MOVE:
				// A finger moving left raises scrollX: lastX 200, now 180 and scrollX 40 give 60,
				// which is then clamped to 0..menuWidth.
				int x = (int) (getScrollX() + lastX - ev.getX());
				scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
				lastX = ev.getX();
				getParent().requestDisallowInterceptTouchEvent(true);
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Resetting dragging makes the next gesture be judged afresh.
				dragging = false;
				// 滑开超过一半时打开, 否则收起
				if (getScrollX() > menuWidth() / 2) {
					// With a 160px menu, scrollX 81 opens fully to 160, while 80 closes.
					scrollTo(menuWidth(), 0);
				} else {
					quickClose();
				}
				return true;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * 马上收起菜单
	 */
	public void quickClose() {
		// Jumps with no animation; release below the halfway point also uses it.
		scrollTo(0, 0);
	}
}
