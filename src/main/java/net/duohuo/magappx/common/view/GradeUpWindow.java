/*
 * Shows a full-width popup announcing a grade change, with a description text, and fades its inner
 * layout in over 200 ms when shown. Closing through dismiss also sends a GET request to the
 * user-group page URL and ignores the reply. The grade description button opens that same URL and
 * closes through superDismiss, which skips the request.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

public class GradeUpWindow extends PopupWindow {

	Activity mActivity;

	public GradeUpWindow(Activity activity, String des) {
		super(LayoutInflater.from(activity).inflate(R.layout.layout_grade_up, null), IUtil.getDisplayWidth(),
				LayoutParams.MATCH_PARENT);
		mActivity = activity;
		ButterKnife.bind(this, getContentView());

		this.setFocusable(true);
		this.setBackgroundDrawable(new BitmapDrawable());

		// The description is set once here; the class has no method to change it later.
		TextView desV = (TextView) getContentView().findViewById(R.id.des);
		desV.setText(des);
	}

	public void show(Activity ac) {

		// The fade starts right after showAtLocation, so alpha moves from 0 to 1 while the content
		// is already on screen.
		showAtLocation(ac.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

		View v = getContentView().findViewById(R.id.layout);
		ObjectAnimator animator = ObjectAnimator.ofFloat(v,
				"alpha", 0f,1f);
		animator.setDuration(200);
		animator.start();
	}

	@OnClick(R.id.close)
	public void onClickLayout() {
		dismiss();
	}


	@OnClick(R.id.gradedes)
	public void toGradeDes(){
		UrlScheme.toUrl(mActivity, API.User.aboutusergroup+ mActivity.getResources().getString(R.string.link));
		// superDismiss closes the window without the request that the overridden dismiss sends.
		superDismiss();
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// The URL is built the same way as in toGradeDes: the user-group path followed by the link
		// string resource.
		Net net = Net.url(API.User.aboutusergroup + mActivity.getResources().getString(R.string.link));
		// The reply is ignored; a request goes out on every dismiss call, which includes the close
		// button and any other path that calls dismiss.
		net.get(new Task<Result>() {

			@Override
			public void onResult(Result result) {
			}
		});
		
	}
	
	public void superDismiss(){
		super.dismiss();
	}
}
