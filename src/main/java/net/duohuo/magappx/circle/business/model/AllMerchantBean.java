/*
 * Holds one merchant row of a list, as plain fields with getters and setters. The nested Tags type
 * is also used for BusinessHome's tags and is read by BusinessHomeDataView.bindTags.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * 商家列表的一项
 */
public class AllMerchantBean {
	private String userId;
	private String head;
	private String name;
	private String des;
	private String shopAddress;
	/**
	 * Kept as text and shown as received; no number is parsed from it.
	 */
	private String distance;
	// 喜欢数
	private String click;
	/**
	 * Tag name and optional colour, drawn by the same tag-binding code as the merchant home page.
	 */
	private List<Tags> tags;
	// 有值时点击打开商家主页
	private String openBusinessHome;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public void setShopAddress(String shopAddress) {
		this.shopAddress = shopAddress;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getClick() {
		return click;
	}

	public void setClick(String click) {
		this.click = click;
	}

	public List<Tags> getTags() {
		return tags;
	}

	public void setTags(List<Tags> tags) {
		this.tags = tags;
	}

	public String getOpenBusinessHome() {
		return openBusinessHome;
	}

	public void setOpenBusinessHome(String openBusinessHome) {
		this.openBusinessHome = openBusinessHome;
	}

	/**
	 * 标签, color 如 "#ff6600", 为空时用默认色
	 */
	public static class Tags {
		/**
		 * Text shown inside the tag.
		 */
		private String name;
		/**
		 * Read with Color.parseColor when non-empty, so it must be a colour string that method
		 * accepts.
		 */
		private String color;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getColor() {
			return color;
		}

		public void setColor(String color) {
			this.color = color;
		}
	}
}
