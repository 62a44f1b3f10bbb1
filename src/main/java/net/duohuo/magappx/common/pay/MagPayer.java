/*
 * Payment entry point that rejects every order: pay immediately calls onFail with FAIL_UNSUPPORTED
 * and a message naming the pay way.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;

/**
 * 支付, 由 Ioc.get(MagPayer.class) 取得
 * <p>
 * 这里没有接入任何支付渠道: 每笔订单都回答未支付 (onFail)
 */
public class MagPayer {
	public static final int FAIL_UNSUPPORTED = -1;

	public interface PayCallBack {
		void onSuccess();

		void onFail(int fail, String msg);
	}

	public void pay(Activity activity, PayInfo payInfo, PayCallBack callBack) {
		// A null pay way appears as empty text in the message; the callback must not be null.
		callBack.onFail(FAIL_UNSUPPORTED, "暂不支持" + (payInfo.getPayWay() == null ? "" : payInfo.getPayWay()) + "支付");
	}
}
