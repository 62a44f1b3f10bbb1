/*
 * Wraps Fresco's SimpleDraweeView. Each load call sets the placeholder, builds a request from a
 * URL or file path (resized when a size was set) and swaps in a new controller carrying any
 * listener set earlier. Size, rounding and listener therefore have to be set before loading to
 * take effect. The view also keeps the drawable's visibility in step with whether it is shown.
 */
package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * Fresco 的图片控件: 网络或本地图片, 默认图, 圆形或圆角
 */
public class FrescoImageView extends SimpleDraweeView {
	private int width;
	private int height;
	private ControllerListener<? super ImageInfo> controllerListener;

	public FrescoImageView(Context context) {
		super(context);
	}

	public FrescoImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FrescoImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 加载前显示 defaultRes, 失败时也显示它
	 */
	public void loadView(String url, int defaultRes) {
		// A null or empty url gives a null request, so only the placeholder shows.
		load(TextUtils.isEmpty(url) ? null : Uri.parse(url), defaultRes);
	}

	public void loadView(String url, int defaultRes, boolean circle) {
		if (circle) {
			// Rounding stays on the hierarchy; passing false later does not undo an earlier
			// circle.
			asCircle();
		}
		loadView(url, defaultRes);
	}

	public void loadLocalImage(String path, int defaultRes) {
		load(TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path)), defaultRes);
	}

	public void asCircle() {
		getHierarchy().setRoundingParams(RoundingParams.asCircle());
	}

	/**
	 * 圆角, 半径为像素
	 */
	public void asCircle(int radius) {
		getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
	}

	/**
	 * 按这个大小解码图片
	 */
	public void setWidthAndHeight(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setControllerListener(ControllerListener<? super ImageInfo> controllerListener) {
		this.controllerListener = controllerListener;
	}

	private void load(Uri uri, int defaultRes) {
		getHierarchy().setPlaceholderImage(defaultRes);
		ImageRequest request = null;
		if (uri != null) {
			ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
			// Both sides must be positive; e.g. 200 by 0 leaves the image decoded at full size.
			if (width > 0 && height > 0) {
				builder.setResizeOptions(new ResizeOptions(width, height));
			}
			request = builder.build();
		}
		// Passing the old controller lets Fresco reuse it instead of building a fresh one for each
		// load.
		setController(Fresco.newDraweeControllerBuilder()
				.setImageRequest(request)
				.setControllerListener(controllerListener)
				.setOldController(getController())
				.build());
	}

	/**
	 * 控件显示时图片才加载; 这里的宿主里窗口一直算不可见, ImageView 不会让图片可见, 所以按控件自己是否显示
	 */
	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if (getDrawable() != null) {
			// The second argument false asks the drawable not to restart any animation.
			getDrawable().setVisible(isShown(), false);
		}
	}
}
