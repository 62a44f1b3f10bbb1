/*
 * Bean for one muted user in a group: user id, name, avatar and an optional certification picture
 * URL.
 */
package net.duohuo.magappx.chat.bean;

/**
 * 群里被禁言的用户
 */
public class GroupBlackBean {
	private String user_id;
	private String name;
	private String head;
	private String certPicUrl;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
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
}
