/*
 * Holds the order returned for a cash greeting: display text, amount, allowed payment ways, order
 * numbers, a notify address and a chat link. Every field is private with a plain getter and
 * setter, and nothing here checks or derives a value.
 */
package net.duohuo.magappx.makefriends.model;

import java.util.List;

/**
 * 用现金打招呼时服务器给的订单
 */
public class CashPayBean {
	private String title;
	private String desc;
	/**
	 * The amount is kept as text exactly as set; a caller that needs arithmetic must parse it.
	 */
	private String money;
	// 可用的支付方式
	private List<String> payWay;
	private String notifyUrl;
	private String orderNum;
	private String unionOrderNum;
	private String type;
	private String chatUrl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	/**
	 * Returns the stored list itself, so a caller's changes show up here; null until setPayWay is
	 * called.
	 */
	public List<String> getPayWay() {
		return payWay;
	}

	public void setPayWay(List<String> payWay) {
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

	public String getChatUrl() {
		return chatUrl;
	}

	public void setChatUrl(String chatUrl) {
		this.chatUrl = chatUrl;
	}
}
