/*
 * Plain holder for a card. It has six private string fields (id, name, business name, business
 * icon URL, card picture URL and link), each with a getter and setter. Nothing is checked or
 * defaulted, so each field is null until set.
 */
package net.duohuo.magappx.main.user.model;

/**
 * 会员卡
 */
public class Card {
	private String id;
	private String name;
	private String businessName;
	private String businessIconUrl;
	private String cardPicUrl;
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

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getBusinessIconUrl() {
		return businessIconUrl;
	}

	public void setBusinessIconUrl(String businessIconUrl) {
		this.businessIconUrl = businessIconUrl;
	}

	public String getCardPicUrl() {
		return cardPicUrl;
	}

	public void setCardPicUrl(String cardPicUrl) {
		this.cardPicUrl = cardPicUrl;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
