/*
 * Holds one user's row in a ranking: id, name, avatar, certification, level and medal image URLs,
 * applaud and reply counts, and whether the viewer follows the user. It is a plain bean with one
 * getter and setter per field and no logic or checks.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * 话题活跃榜的一行
 */
public class AnimateItem {
	private int userId;
	private String name;
	private String head;
	// 认证标识
	private String certPicUrl;
	// 等级图标
	private String groupIcoSrc;
	// 勋章
	private String medalPicUrl;
	/**
	 * Plain int counters, defaulting to 0; nothing here keeps them in any range.
	 */
	private int applaudCount;
	private int replyCount;
	// 是否已关注
	private boolean isFans;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public String getCertPicUrl() {
		return certPicUrl;
	}

	public void setCertPicUrl(String certPicUrl) {
		this.certPicUrl = certPicUrl;
	}

	public String getGroupIcoSrc() {
		return groupIcoSrc;
	}

	public void setGroupIcoSrc(String groupIcoSrc) {
		this.groupIcoSrc = groupIcoSrc;
	}

	public String getMedalPicUrl() {
		return medalPicUrl;
	}

	public void setMedalPicUrl(String medalPicUrl) {
		this.medalPicUrl = medalPicUrl;
	}

	public int getApplaudCount() {
		return applaudCount;
	}

	public void setApplaudCount(int applaudCount) {
		this.applaudCount = applaudCount;
	}

	public int getReplyCount() {
		return replyCount;
	}

	public void setReplyCount(int replyCount) {
		this.replyCount = replyCount;
	}

	/**
	 * The boolean getter carries a doubled prefix, isIsFans, and the setter is setIsFans.
	 */
	public boolean isIsFans() {
		return isFans;
	}

	public void setIsFans(boolean isFans) {
		this.isFans = isFans;
	}
}
