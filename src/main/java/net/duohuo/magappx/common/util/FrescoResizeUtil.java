/*
 * Loads an image URL into a Fresco view, decoding it at the view's fixed layout size when that is
 * known and starting animations automatically.
 */
package net.duohuo.magappx.common.util;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * 按控件的大小解码图片再显示 (小图标, 头像等), 动图自动播放
 */
public class FrescoResizeUtil {
	public static void loadPic(SimpleDraweeView view, String url) {
		ImageRequest request = null;
		// An empty or null URL leaves the request null, so the view gets a controller with no
		// image to load.
		if (!TextUtils.isEmpty(url)) {
			ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			// Resizing only applies to fixed pixel sizes; MATCH_PARENT and WRAP_CONTENT are
			// negative, so such views decode without resize options.
			if (lp != null && lp.width > 0 && lp.height > 0) {
				builder.setResizeOptions(new ResizeOptions(lp.width, lp.height));
			}
			request = builder.build();
		}
		// Passing the old controller lets Fresco reuse it instead of building a fresh one.
		view.setController(Fresco.newDraweeControllerBuilder()
				.setImageRequest(request)
				.setAutoPlayAnimations(true)
				.setOldController(view.getController())
				.build());
	}
}
