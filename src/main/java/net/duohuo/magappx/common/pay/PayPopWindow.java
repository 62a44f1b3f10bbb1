/*
 * Bottom popup that shows an order and, when the confirm button is tapped, closes itself and hands
 * the order to the MagPayer taken from Ioc. A failure shows a toast, and both outcomes are
 * forwarded to the optional PayCallBack, which has to be set before confirming to receive them.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * 底部弹出的支付框: 显示订单, 点 "立即支付" 交给 MagPayer, 结果回调给 PayCallBack
 */
public class PayPopWindow extends PopupWindow {
	Activity activity;
	PayInfo payInfo;
	MagPayer.PayCallBack payCallBack;

	public PayPopWindow(Activity activity, PayInfo payInfo) {
		// Focusable popup as wide as its parent and as tall as its content.
		super(LayoutInflater.from(activity).inflate(R.layout.pay_pop_window, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		this.activity = activity;
		this.payInfo = payInfo;
		// A non-null background is what lets outside taps dismiss the popup together with
		// setOutsideTouchable.
		setBackgroundDrawable(new ColorDrawable(0));
		setOutsideTouchable(true);
		View view = getContentView();
		((TextView) view.findViewById(R.id.pay_title)).setText(payInfo.getTitle());
		TextView desV = (TextView) view.findViewById(R.id.pay_des);
		desV.setText(payInfo.getDes());
		// The description row is hidden when the description is null or empty.
		desV.setVisibility(TextUtils.isEmpty(payInfo.getDes()) ? View.GONE : View.VISIBLE);
		((TextView) view.findViewById(R.id.pay_money)).setText(String.format("￥%.2f", payInfo.getMoney()));
		view.findViewById(R.id.pay_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		view.findViewById(R.id.pay_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pay();
			}
		});
	}

	public void setPayCallBack(MagPayer.PayCallBack payCallBack) {
		this.payCallBack = payCallBack;
	}

	public void show(Activity activity) {
		// Anchored to the activity's decor view, so the popup sits at the bottom of the whole
		// window.
		showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	private void pay() {
		// The popup is closed before paying, so it is gone whatever the payer reports.
		dismiss();
		Ioc.get(MagPayer.class).pay(activity, payInfo, new MagPayer.PayCallBack() {
			@Override
			public void onSuccess() {
				if (payCallBack != null) {
					payCallBack.onSuccess();
				}
			}

			@Override
			public void onFail(int fail, String msg) {
				// An empty failure message falls back to a generic failure text in the toast, but
				// the listener still gets the original message.
				Ioc.get(IDialog.class).showToastShort(activity, TextUtils.isEmpty(msg) ? "支付失败" : msg);
				if (payCallBack != null) {
					payCallBack.onFail(fail, msg);
				}
			}
		});
	}
}
