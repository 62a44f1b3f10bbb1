/*
 * Carries the make-friends home settings and the user's own card: whether the profile is complete,
 * background, greeting price and how it is paid, the user's avatar and three page links. Fields
 * are private with plain accessors; nothing is parsed or checked.
 */
package net.duohuo.magappx.makefriends.model;

/**
 * 交友首页的设置和我的资料
 */
public class MakeFriendsIndexBean {
	// 交友资料是否完善
	private boolean infoPerfect;
	private String indexBg;
	// 打招呼要付的数额
	private String payValue;
	// 1 用金币付, 其他用现金
	private String payType;
	private String goldName;
	// 我的头像
	private String authHead;
	// 完善资料, 我的, 谁对我心动 的链接
	private String perfectUrl;
	private String myUrl;
	private String beckoningUrl;

	/**
	 * Boolean getter with the is prefix; false until set, the field's default.
	 */
	public boolean isInfoPerfect() {
		return infoPerfect;
	}

	public void setInfoPerfect(boolean infoPerfect) {
		this.infoPerfect = infoPerfect;
	}

	public String getIndexBg() {
		return indexBg;
	}

	public void setIndexBg(String indexBg) {
		this.indexBg = indexBg;
	}

	/**
	 * Kept as text as given; no parsing or range check happens here.
	 */
	public String getPayValue() {
		return payValue;
	}

	public void setPayValue(String payValue) {
		this.payValue = payValue;
	}

	/**
	 * Text, not a number: compare as "1".equals(getPayType()), which is true only for "1"; null or
	 * any other value means cash.
	 */
	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getGoldName() {
		return goldName;
	}

	public void setGoldName(String goldName) {
		this.goldName = goldName;
	}

	public String getAuthHead() {
		return authHead;
	}

	public void setAuthHead(String authHead) {
		this.authHead = authHead;
	}

	public String getPerfectUrl() {
		return perfectUrl;
	}

	public void setPerfectUrl(String perfectUrl) {
		this.perfectUrl = perfectUrl;
	}

	public String getMyUrl() {
		return myUrl;
	}

	public void setMyUrl(String myUrl) {
		this.myUrl = myUrl;
	}

	public String getBeckoningUrl() {
		return beckoningUrl;
	}

	public void setBeckoningUrl(String beckoningUrl) {
		this.beckoningUrl = beckoningUrl;
	}
}
