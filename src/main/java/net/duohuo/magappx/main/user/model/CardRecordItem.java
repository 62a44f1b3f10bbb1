/*
 * Public-field row of a card record. type "2" marks a card with a picture; any other value marks a
 * coupon.
 */
package net.duohuo.magappx.main.user.model;

/**
 * 卡券记录的一行
 */
public class CardRecordItem {
	public String name;
	public String businessName;
	public String businessIconUrl;
	// "2" 会员卡 (有卡面图), 其它为券
	public String type;
	public String cardPicUrl;
	public String link;
}
