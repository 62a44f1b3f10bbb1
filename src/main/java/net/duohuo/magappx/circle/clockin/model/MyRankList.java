/*
 * Holds the current user's own ranking entry. As in RankInfo, the counts are strings. rank_num is
 * an int whose 0 means no rank, so a caller must test for 0 before showing it as a position.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * 排行榜接口顶层: 当前用户自己的排名
 */
public class MyRankList {
	private String user_head;
	private String certPicUrl;
	private String user_name;
	/**
	 * The clock-in count is a string and is never parsed here.
	 */
	private String punch_card_num;
	private String gold_coins_num;
	// 0 为暂无排名
	private int rank_num;
	// 等级图标
	private String group_ico_src;
	// 勋章
	private String medalPicUrl;

	public String getUser_head() {
		return user_head;
	}

	public void setUser_head(String user_head) {
		this.user_head = user_head;
	}

	public String getCertPicUrl() {
		return certPicUrl;
	}

	public void setCertPicUrl(String certPicUrl) {
		this.certPicUrl = certPicUrl;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getPunch_card_num() {
		return punch_card_num;
	}

	public void setPunch_card_num(String punch_card_num) {
		this.punch_card_num = punch_card_num;
	}

	public String getGold_coins_num() {
		return gold_coins_num;
	}

	public void setGold_coins_num(String gold_coins_num) {
		this.gold_coins_num = gold_coins_num;
	}

	public int getRank_num() {
		return rank_num;
	}

	public void setRank_num(int rank_num) {
		this.rank_num = rank_num;
	}

	public String getGroup_ico_src() {
		return group_ico_src;
	}

	public void setGroup_ico_src(String group_ico_src) {
		this.group_ico_src = group_ico_src;
	}

	public String getMedalPicUrl() {
		return medalPicUrl;
	}

	public void setMedalPicUrl(String medalPicUrl) {
		this.medalPicUrl = medalPicUrl;
	}
}
