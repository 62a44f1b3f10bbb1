/*
 * Spins a view around its centre while a request runs. It makes the view visible first and puts
 * back its earlier visibility afterwards. The loading flag makes repeated start or stop calls
 * harmless.
 */
package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 请求中转圈的图标; isLoading() 可防止重复提交
 */
public class LoadingIcon {
	private final View view;
	private boolean loading;
	private int visibility;

	public LoadingIcon(View view) {
		this.view = view;
	}

	public void loading() {
		if (loading) {
			return;
		}
		loading = true;
		// Saved so that stopLoading can restore GONE or INVISIBLE after the view was forced
		// visible.
		visibility = view.getVisibility();
		view.setVisibility(View.VISIBLE);
		RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(800);
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setInterpolator(new LinearInterpolator());
		view.startAnimation(rotate);
	}

	public void stopLoading() {
		if (!loading) {
			return;
		}
		loading = false;
		view.clearAnimation();
		view.setVisibility(visibility);
	}

	public boolean isLoading() {
		return loading;
	}
}
