package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * 底部弹出的支付确认: 显示订单的标题, 说明和金额, 点 "确认支付" 付款, 结果交给 PayCallBack
 */
public class PayPopWindow extends PopupWindow {
	Activity activity;
	PayInfo payInfo;
	MagPayer.PayCallBack payCallBack;
	boolean paying;

	public PayPopWindow(Activity activity, PayInfo payInfo) {
		super(LayoutInflater.from(activity).inflate(R.layout.pay_pop_layout, null), IUtil.getDisplayWidth(),
				LayoutParams.WRAP_CONTENT);
		this.activity = activity;
		this.payInfo = payInfo;
		setFocusable(true);
		setBackgroundDrawable(new BitmapDrawable());
		View root = getContentView();
		((TextView) root.findViewById(R.id.pay_title)).setText(payInfo.getTitle());
		((TextView) root.findViewById(R.id.pay_des)).setText(payInfo.getDes());
		((TextView) root.findViewById(R.id.pay_money)).setText(String.format("¥%.2f", payInfo.getMoney()));
		root.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		root.findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pay();
			}
		});
	}

	public void setPayCallBack(MagPayer.PayCallBack payCallBack) {
		this.payCallBack = payCallBack;
	}

	private void pay() {
		if (paying) {
			return;
		}
		paying = true;
		new MagPayer().pay(payInfo, new MagPayer.PayCallBack() {
			@Override
			public void onSuccess() {
				paying = false;
				dismiss();
				if (payCallBack != null) {
					payCallBack.onSuccess();
				}
			}

			@Override
			public void onFail(int fail, String msg) {
				paying = false;
				if (!TextUtils.isEmpty(msg)) {
					Ioc.get(IDialog.class).showToastShort(activity, msg);
				}
				if (payCallBack != null) {
					payCallBack.onFail(fail, msg);
				}
			}
		});
	}

	public void show(Activity activity) {
		if (!activity.isFinishing()) {
			showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		}
	}
}
