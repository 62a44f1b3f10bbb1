/*
 * Bean for a group member or manager row. It holds string profile fields and two role flags.
 */
package net.duohuo.magappx.chat.bean;

/**
 * 群成员, 也用于群管理员列表
 */
public class GroupMemberBean {
	private String user_id;
	private String name;
	private String head;
	private String certPicUrl;
	private String level;
	private String medalPicUrl;
	/**
	 * Both role flags default to false when not set, so a member counts as neither manager nor
	 * owner by default.
	 */
	private boolean is_manager;
	private boolean is_master;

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

	/**
	 * 等级图标的地址
	 */
	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getMedalPicUrl() {
		return medalPicUrl;
	}

	public void setMedalPicUrl(String medalPicUrl) {
		this.medalPicUrl = medalPicUrl;
	}

	// 管理员
	public boolean is_manager() {
		// The getter keeps the field's own name rather than an isX form.
		return is_manager;
	}

	public void setIs_manager(boolean is_manager) {
		this.is_manager = is_manager;
	}

	// 群主
	public boolean is_master() {
		return is_master;
	}

	public void setIs_master(boolean is_master) {
		this.is_master = is_master;
	}
}
