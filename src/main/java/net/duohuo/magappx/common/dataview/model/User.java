/*
 * Summary of a user such as a content author. UserNameDataView converts objects like this to JSON
 * and reads name, groupIconSrc and medalPicUrl by these property names, so renaming a getter
 * changes what it shows.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * 内容作者等用户的简要信息
 */
public class User {
	/**
	 * Stays 0 when the source data has no id.
	 */
	private int id;
	private String name;
	private String head;
	// 认证图标
	private String certPicUrl;
	// 等级图标
	private String groupIconSrc;
	// 勋章
	private String medalPicUrl;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public String getGroupIconSrc() {
		return groupIconSrc;
	}

	public void setGroupIconSrc(String groupIconSrc) {
		this.groupIconSrc = groupIconSrc;
	}

	public String getMedalPicUrl() {
		return medalPicUrl;
	}

	public void setMedalPicUrl(String medalPicUrl) {
		this.medalPicUrl = medalPicUrl;
	}
}
