package net.duohuo.magappx.common.pay;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * 支付一笔订单 (API.Common.orderPay)
 */
public class MagPayer {
	// onFail 的 fail: 服务器拒绝, 网络失败
	public static final int FAIL_SERVER = 1;
	public static final int FAIL_NET = 2;

	public interface PayCallBack {
		void onSuccess();

		void onFail(int fail, String msg);
	}

	public void pay(PayInfo info, final PayCallBack callBack) {
		Net net = Net.url(API.Common.orderPay);
		net.param("order_num", info.getOrderNum());
		net.param("union_order_num", info.getUnionOrderNum());
		net.param("money", info.getMoney());
		net.param("pay_way", info.getPayWay());
		net.param("type", info.getType());
		net.param("notify_url", info.getNotifyUrl());
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					callBack.onSuccess();
				} else {
					callBack.onFail(FAIL_SERVER, result.msg());
				}
			}

			@Override
			public void onError() {
				callBack.onFail(FAIL_NET, "网络错误");
			}
		});
	}
}
