/*
 * Shows a picture captcha popup that loads a captcha image, takes the typed code and posts it for
 * verification. The next button works only while the input is non-empty. Tapping the image reloads
 * it, and a LoadingIcon on the loading view blocks repeat submissions until the request finishes.
 * On success the window hides the error view, shows a toast, fires pic_captcha_success on the
 * EventBus and dismisses itself; on a rejected code it shows the error view and stays open.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class PicCaptchaWindow extends PopupWindow {

	Activity mActivity;

	@BindView(R.id.next)
	TextView nextV;
	@BindView(R.id.edit)
	TextView editV;
	@BindView(R.id.piccode)
	FrescoImageView piccodeV;
	@BindView(R.id.error)
	View errorV;
	@BindView(R.id.loading)
	View loadingV;
	/**
	 * Tracks whether a verification request is in flight; onNext checks it before sending.
	 */
	LoadingIcon loadingIcon;

	public PicCaptchaWindow(Activity activity) {
		super(LayoutInflater.from(activity).inflate(R.layout.layout_pic_captcha, null), IUtil.getDisplayWidth(),
				LayoutParams.MATCH_PARENT);
		mActivity = activity;
		ButterKnife.bind(this, getContentView());
		// Created after ButterKnife.bind because loadingV is still null until binding runs.
		loadingIcon = new LoadingIcon(loadingV);

		this.setFocusable(true);
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Called once by hand because the text watcher only fires on changes; this call starts the
		// next button disabled and dimmed for the empty input.
		onCaptchaChange();
		// The current time in the query makes each URL distinct, so the image loader fetches a new
		// captcha instead of reusing a cached one.
		FrescoResizeUtil.loadPic(piccodeV, "https://m.app.example/captcha?time=" + System.currentTimeMillis());
	}

	public void show() {
		// Nothing is shown for a finishing activity, and the fade-in runs only when the popup is
		// actually shown.
		if(!mActivity.isFinishing()) {
			showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
			View v = getContentView().findViewById(R.id.layout);
			ObjectAnimator animator = ObjectAnimator.ofFloat(v,
					"alpha", 0f,1f);
			animator.setDuration(200);
			animator.start();
		}
	}


	@OnTextChanged(R.id.edit)
	public void onCaptchaChange(){
		// Empty text makes next unclickable and 80% opaque, and any text restores clicks and full
		// opacity; for example, typing one character moves alpha from 0.8 to 1.0.
		nextV.setClickable(!TextUtils.isEmpty(editV.getText().toString()));
		ViewHelper.setAlpha(nextV,TextUtils.isEmpty(editV.getText().toString()) ? 0.8f : 1.0f);
	}

	@OnClick(R.id.piccode)
	public void onRefreshPic(){
		FrescoResizeUtil.loadPic(piccodeV, "https://m.app.example/captcha?time=" + System.currentTimeMillis());
	}

	@OnClick(R.id.next)
	public void onNext(){
		// Taps are ignored while a request is pending, so only one code is sent at a time.
		if (loadingIcon.isLoading()) {
			return ;
		}
		// An empty code shows a short toast asking for it, and nothing is sent.
		if (TextUtils.isEmpty(editV.getText().toString())) {
			Ioc.get(IDialog.class).showToastShort(mActivity, "请填写验证码");
			return ;
		}
		loadingIcon.loading();
		Net net = Net.url("https://m.app.example/mag/user/v1/User/verifyPicSecurityCode");
		net.param("security_code", editV.getText().toString());
		// The shared progress display is turned off because loadingIcon shows progress here.
		net.showProgress(false);
		net.post(new Task<Result>() {

			@Override
			public void onResult(Result result) {
				// Loading is stopped before the branch, so it ends whether the code was accepted
				// or not.
				loadingIcon.stopLoading();
				if (result.success()){
					errorV.setVisibility(View.GONE);
					Ioc.get(IDialog.class).showToastShort(mActivity, "验证成功");
					// Announces success to any EventBus listeners registered for
					// pic_captcha_success before the window closes.
					Ioc.get(EventBus.class).fireEvent("pic_captcha_success");
					PicCaptchaWindow.this.dismiss();
				}else {
					errorV.setVisibility(View.VISIBLE);
				}
			}
			@Override
			public void onError() {
				// On a network error only the loading state ends; the error view keeps its current
				// visibility and the window stays open for another try.
				super.onError();
				loadingIcon.stopLoading();
			}
		});
	}
}
