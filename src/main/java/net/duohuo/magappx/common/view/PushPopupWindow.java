/*
 * Shows a centered popup about notifications and reports to a PushPopupClickListener which of its
 * open or close buttons was tapped. The caller sets the listener with setListener before showing.
 * Taps made without a listener do nothing. Neither button closes the popup by itself, so closing
 * is left to the listener or to dismiss.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class PushPopupWindow extends PopupWindow{
	
	Context mContext;
	@BindView(R.id.box) View boxV;
	
	private PushPopupClickListener listener;

	@SuppressWarnings("deprecation")
	public PushPopupWindow(Context context) {
		super(LayoutInflater.from(context).inflate(R.layout.push_pop_layout, null),IUtil.getDisplayWidth(), LayoutParams.MATCH_PARENT);
		ButterKnife.bind(this, getContentView());
		mContext = context;
		this.setFocusable(true);   
		// A transparent drawable gives the focusable popup the background it needs without
		// covering the layout's own look.
		this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	
	public void show(Activity ac){
		showAtLocation(ac.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}
	
	

	@Override
	public void dismiss() {
		super.dismiss();
	}
	
	@OnClick({R.id.open,R.id.close})
	public void openAndCloseClick(View v){
		if (listener!=null) {
			// The flag is true only for the open view; the close view, the only other id bound to
			// this handler, gives false.
			listener.openNotification(v.getId()==R.id.open);
		}
	}

	
	public void setListener(PushPopupClickListener listener) {
		this.listener = listener;
	}




	/**
	 * open is true when open was tapped and false for close.
	 */
	public interface PushPopupClickListener{
		public void openNotification(boolean open);
	}
}
