/*
 * A LinearLayout that passes each size change, old and new width and height, to one optional
 * listener, so a caller can react when the area shrinks or grows, for example when a keyboard
 * opens.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 大小改变时 (如弹出或收起键盘) 通知监听者的 LinearLayout
 */
public class LayoutChangeLayout extends LinearLayout {
	public interface OnSizeChangeListener {
		void onSizeChange(int w, int h, int oldw, int oldh);
	}

	/**
	 * Holds a single listener: setting another replaces it, and null turns the callbacks off.
	 */
	OnSizeChangeListener onSizeChangeListener;

	public LayoutChangeLayout(Context context) {
		super(context);
	}

	public LayoutChangeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSizeChangeListener(OnSizeChangeListener onSizeChangeListener) {
		this.onSizeChangeListener = onSizeChangeListener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (onSizeChangeListener != null) {
			onSizeChangeListener.onSizeChange(w, h, oldw, oldh);
		}
	}
}
