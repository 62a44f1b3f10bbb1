/*
 * Base activity for the pages shown here. setContentView wraps the given layout in a vertical
 * LinearLayout under an inflated navigator_bar when the layout has none, then binds views, copies
 * the title to the bar and runs ProxyTool injection. onDestroy undoes the injection and closes any
 * progress dialog. hasNavigatorBar only takes effect when called before setContentView.
 * dispatchTouchEvent watches each gesture and finishes the page on a rightward swipe that starts
 * near the left edge.
 */
package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;

import butterknife.ButterKnife;

/**
 * 所有页面的基类: setContentView 时加上标题栏, 绑定控件, 执行 $$Proxy 注入
 */
public class MagBaseActivity extends Activity {
	boolean hasNavigatorBar = true;

	boolean swipeBackEnable = true;

	NavigatorBar navigatorBar;

	View rootView;

	ProgressDialog progressDialog;

	/**
	 * X of the ACTION_DOWN when it landed within 20dp of the left edge, else -1; a negative value
	 * means the current gesture cannot close the page.
	 */
	float swipeStartX = -1;

	@Override
	public void setContentView(int layoutResID) {
		// Inflated with no parent, so the layout root's own LayoutParams are not applied here; the
		// wrapper below supplies MATCH_PARENT params instead.
		rootView = getLayoutInflater().inflate(layoutResID, null);
		// 布局里已有标题栏时不再加
		if (hasNavigatorBar && rootView.findViewById(R.id.navigator_bar) == null) {
			LinearLayout root = new LinearLayout(this);
			root.setOrientation(LinearLayout.VERTICAL);
			getLayoutInflater().inflate(R.layout.navigator_bar, root);
			root.addView(rootView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			rootView = root;
		}
		// rootView now points at the wrapper when one was made, so getRootView returns the
		// outermost view.
		super.setContentView(rootView);
		// Binding runs after the content is set so ButterKnife can find views in it, the bar
		// included.
		ButterKnife.bind(this);
		navigatorBar = NavigatorBar.init(this);
		// A setTitle made before this point only reached the Activity title, because navigatorBar
		// was still null; it is copied to the bar here.
		navigatorBar.setTitle(getTitle());
		ProxyTool.inject(this);
	}

	@Override
	protected void onDestroy() {
		ProxyTool.unInject(this);
		// Closes a dialog still showing so it goes away with the page.
		hideProgress();
		super.onDestroy();
	}

	public Activity getActivity() {
		return this;
	}

	public View getRootView() {
		return rootView;
	}

	public NavigatorBar getNavigator() {
		return navigatorBar;
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		if (navigatorBar != null) {
			navigatorBar.setTitle(title);
		}
	}

	/**
	 * 在 setContentView 之前调用
	 */
	public void hasNavigatorBar(boolean hasNavigatorBar) {
		// Only read inside setContentView, so changing it afterwards leaves the current layout as
		// it is.
		this.hasNavigatorBar = hasNavigatorBar;
	}

	/**
	 * 从屏幕左边缘向右滑动关闭页面
	 */
	public void setSwipeBackEnable(boolean enable) {
		// Read on every touch event, so it can be switched at any time.
		this.swipeBackEnable = enable;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (swipeBackEnable) {
			if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
				swipeStartX = ev.getX() < IUtil.dip2px(this, 20) ? ev.getX() : -1;
			} else if (ev.getActionMasked() == MotionEvent.ACTION_UP && swipeStartX >= 0
					&& ev.getX() - swipeStartX > IUtil.getDisplayWidth() / 3) {
				finish();
				// Returning true consumes the ACTION_UP, so the views under the finger never
				// receive it.
				return true;
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	public void showToast(String msg) {
		Ioc.get(IDialog.class).showToastShort(this, msg);
	}

	public void showProgress(String msg) {
		// One dialog is reused for the page; later calls only change its message.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			// The back key cannot close it, so every showProgress needs a matching hideProgress.
			progressDialog.setCancelable(false);
		}
		progressDialog.setMessage(msg);
		progressDialog.show();
	}

	public void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
