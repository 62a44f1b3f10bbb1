/*
 * Bean for a group the user has joined. It holds both the backend id and the numeric group number,
 * plus name, picture and member count as strings.
 */
package net.duohuo.magappx.chat.bean;

/**
 * 我加入的群
 */
public class GroupListBean {
	// 后台的群id
	private String id;
	// 数字形式的群号 (聊天用)
	private String group_id;
	private String name;
	private String pic;
	/**
	 * Kept as a string, so any counting must parse it first.
	 */
	private String members_number;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getMembers_number() {
		return members_number;
	}

	public void setMembers_number(String members_number) {
		this.members_number = members_number;
	}
}
