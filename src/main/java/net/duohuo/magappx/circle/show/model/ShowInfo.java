/*
 * A plain bean for a circle's detail: id, name, icon, description, member and post counts, and the
 * flags for whether the viewer has joined and whether it is a business circle. It has one getter
 * and setter per field and no logic.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * 圈子详情 (circleView 的 data)
 */
public class ShowInfo {
	private String id;
	private String name;
	private String icon;
	private String des;
	// 成员数
	private int userCount;
	// 动态数
	private int contentCount;
	// 当前用户是否已加入
	private boolean joined;
	// 商家圈子
	private boolean business;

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

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public int getUserCount() {
		return userCount;
	}

	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}

	public int getContentCount() {
		return contentCount;
	}

	public void setContentCount(int contentCount) {
		this.contentCount = contentCount;
	}

	/**
	 * The getter is spelled isjoined, with a lowercase j, so callers must use that exact name.
	 */
	public boolean isjoined() {
		return joined;
	}

	public void setJoined(boolean joined) {
		this.joined = joined;
	}

	/**
	 * Reads the business-circle flag set through setBusiness.
	 */
	public boolean isBusiness() {
		return business;
	}

	public void setBusiness(boolean business) {
		this.business = business;
	}
}
