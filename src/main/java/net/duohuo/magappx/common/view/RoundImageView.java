/*
 * A FrescoImageView that calls asCircle in each of its three constructors, so every instance, made
 * in code or from XML, is drawn round.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * 圆形的网络图片 (头像)
 */
public class RoundImageView extends FrescoImageView {
	public RoundImageView(Context context) {
		super(context);
		asCircle();
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		asCircle();
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		asCircle();
	}
}
