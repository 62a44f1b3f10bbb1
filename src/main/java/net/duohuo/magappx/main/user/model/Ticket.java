/*
 * Plain bean for one coupon row. TicketView reads it, and SelectTicketActivity turns a chosen one
 * into a JSONObject to pass on; every field is a String with no checks.
 */
package net.duohuo.magappx.main.user.model;

/**
 * 优惠券 (也用于已用过的卡券)
 */
public class Ticket {
	/**
	 * Not shown by TicketView, but carried along in the JSONObject sent when a coupon is chosen.
	 */
	private String id;
	private String name;
	private String des;
	/**
	 * TicketView loads this into a circular image.
	 */
	private String businessIconUrl;
	// 有效期说明
	private String time;
	private String link;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getBusinessIconUrl() {
		return businessIconUrl;
	}

	public void setBusinessIconUrl(String businessIconUrl) {
		this.businessIconUrl = businessIconUrl;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
