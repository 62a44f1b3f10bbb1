/*
 * Fresco controller listener that starts an animated image as soon as its final image is set, so
 * GIFs play once loaded.
 */
package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * 图片加载完成后, 动图 (gif) 开始播放
 */
public class GifsControllerListener extends BaseControllerListener<ImageInfo> {
	/**
	 * imageView: 显示图片的控件
	 */
	public GifsControllerListener(FrescoImageView imageView, Context context) {
	}

	@Override
	public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
		// Still images come with no animatable, so nothing is started for them.
		if (animatable != null) {
			animatable.start();
		}
	}
}
