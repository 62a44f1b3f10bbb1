/*
 * One ranking row. It mixes server fields with two fields set on the client, showbg and position.
 * RankListDataView reads showbg for the background and ranking for the number shown, and it does
 * not read position.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * 习惯排行榜的一行
 */
public class RankInfo {
	private String user_id;
	private String user_head;
	private String user_name;
	private String certPicUrl;
	// 名次, 从 1 开始
	private int ranking;
	/**
	 * Both counts are strings and are joined into the row text unchanged.
	 */
	private String punch_card_num;
	private String gold_coins_num;
	// 前三名高亮 (客户端设置)
	private boolean showbg;
	// 在列表中的位置 (客户端设置)
	private int position;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_head() {
		return user_head;
	}

	public void setUser_head(String user_head) {
		this.user_head = user_head;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getCertPicUrl() {
		return certPicUrl;
	}

	public void setCertPicUrl(String certPicUrl) {
		this.certPicUrl = certPicUrl;
	}

	public int getRanking() {
		return ranking;
	}

	public void setRanking(int ranking) {
		this.ranking = ranking;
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

	public boolean isShowbg() {
		return showbg;
	}

	public void setShowbg(boolean showbg) {
		this.showbg = showbg;
	}

	/**
	 * No shown code reads this value.
	 */
	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
