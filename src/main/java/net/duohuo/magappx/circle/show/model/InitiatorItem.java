/*
 * A plain bean for a topic's initiator: user id, name, avatar, level icon and follow state, each
 * with a getter and setter and no logic. It carries a subset of the fields of AnimateItem's
 * ranking row.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * 话题活跃榜的发起人
 */
public class InitiatorItem {
	private int userId;
	private String name;
	private String head;
	// 等级图标
	private String groupIcoSrc;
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

	public String getGroupIcoSrc() {
		return groupIcoSrc;
	}

	public void setGroupIcoSrc(String groupIcoSrc) {
		this.groupIcoSrc = groupIcoSrc;
	}

	public boolean isIsFans() {
		return isFans;
	}

	public void setIsFans(boolean isFans) {
		this.isFans = isFans;
	}
}
