/*
 * Variant of PicUploadLine whose createBox builds a FlowLayout, adds it as a child of this view
 * and returns it as the container.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.PicUploadLine;

/**
 * 发布时选图片的区域: 和 PicUploadLine 一样, 图片一行放不下时换行
 */
public class PicUploadLayout extends PicUploadLine {
	public PicUploadLayout(Context context) {
		super(context);
	}

	public PicUploadLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ViewGroup createBox() {
		// Attached here before being returned, so the caller gets a container that is already in
		// the view tree.
		FlowLayout flowLayout = new FlowLayout(getContext());
		addView(flowLayout);
		return flowLayout;
	}
}
