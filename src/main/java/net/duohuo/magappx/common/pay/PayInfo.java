/*
 * Plain data holder for one order to pay. PayPopWindow shows its title, description and money, and
 * MagPayer reads its pay way when building the failure message.
 */
package net.duohuo.magappx.common.pay;

/**
 * 一笔要付的订单
 */
public class PayInfo {
	private String title;
	private String des;
	/**
	 * Shown by PayPopWindow with two decimals, so 9.5 appears as ￥9.50.
	 */
	private float money;
	// 支付方式
	private String payWay;
	private String notifyUrl;
	private String orderNum;
	private String unionOrderNum;
	private String type;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public float getMoney() {
		return money;
	}

	public void setMoney(float money) {
		this.money = money;
	}

	public String getPayWay() {
		return payWay;
	}

	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public String getUnionOrderNum() {
		return unionOrderNum;
	}

	public void setUnionOrderNum(String unionOrderNum) {
		this.unionOrderNum = unionOrderNum;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
