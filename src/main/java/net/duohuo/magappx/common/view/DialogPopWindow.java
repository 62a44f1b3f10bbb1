/*
 * Shows a bottom-anchored popup with a message, a confirm button and an optional cancel button,
 * filled from a JSON object. setData chooses the mode. When error_type is "normal", cancel is
 * hidden and confirm only dismisses (type 0). Any other value shows cancel, relabels confirm and
 * stores a link in its tag, which confirmClick later opens through UrlScheme (type 1). setData
 * should run before confirm is tapped, since type starts at 0.
 */
package net.duohuo.magappx.common.view;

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

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

public class DialogPopWindow extends PopupWindow {

	private Activity mActivity;
	/**
	 * 0 for the single-button message and 1 for the message with a link button; read by
	 * confirmClick to decide between dismissing and following the link.
	 */
	private int type;

	@BindView(R.id.confirm)
	TextView confirmV;
	@BindView(R.id.cancel)
	TextView cancelV;
	@BindView(R.id.content)
	TextView contentV;
	@BindView(net.duohuo.core.R.id.title)
	TextView titleV;
	public DialogPopWindow(Activity activity) {
		// The width is the display width and the height fills the parent, so the popup covers the
		// screen and the layout decides where the card sits.
		super(LayoutInflater.from(activity).inflate(R.layout.pop_dialog_layout, null), IUtil.getDisplayWidth(),
				LayoutParams.MATCH_PARENT);
		mActivity = activity;
		ButterKnife.bind(this, getContentView());

		this.setFocusable(true);
		// Setting a background drawable together with focusable lets the PopupWindow handle back
		// presses and outside touches.
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}


	@OnClick(R.id.cancel)
	public void cacelClick(){
		dismiss();
	}

	public void show() {
		// Showing is skipped when the activity is null or finishing, since its decor view can no
		// longer host a new window.
		if(mActivity!=null&&!mActivity.isFinishing()) {
			showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		}

	}


	@OnClick(R.id.confirm)
	public void confirmClick(View view){
		if(mActivity!=null){
			if (type==0)
				dismiss();
			else {
				// This is the link that setPositiveNegative stored on the button; if it is empty
				// or null the tap does nothing and the popup stays open.
				String link = (String) view.getTag();
				if (!TextUtils.isEmpty(link)) {
					UrlScheme.toUrl(mActivity, link);
					dismiss();
				}
			}
		}
	}




	public void setData(JSONObject jo) {
		// Comparing from the literal side makes a missing error_type fall into the two-button
		// branch instead of throwing.
		if ("normal".equals(jo.getString("error_type"))) {
			setPositive(jo.getString("msg"));
			type = 0;
		}else {
			setPositiveNegative(jo.getString("msg"), jo.getJSONObject("confirm_btn"));
			type = 1;
		}

	}

	private void setPositiveNegative(String msg,JSONObject confirmBtn){
		setPositiveNegative(msg, confirmBtn.getString("name"), confirmBtn.getString("link"));

	}

	public void  setPositive(String msg){
		cancelV.setVisibility(View.GONE);
		contentV.setText(msg);
	}

	private void setPositiveNegative(String msg,String positiveBtnStr ,final String link){
		cancelV.setVisibility(View.VISIBLE);
		contentV.setText(msg);
		confirmV.setText(positiveBtnStr);
		// The link rides on the button's tag until confirmClick reads it back from the clicked
		// view.
		confirmV.setTag(link);
	}

}
