/*
 * Bean for one blacklisted user, with id, name and avatar as plain string fields.
 */
package net.duohuo.magappx.chat.bean;

/**
 * 黑名单中的一个用户
 */
public class BlackAlls {
	private String userId;
	private String name;
	private String head;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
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
}
