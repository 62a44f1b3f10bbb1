/*
 * Holds the current user's own completion figures. It has the same fields as Finishlits except
 * that it has no user id and keeps the display name under name instead of user_name. Every value
 * is a string and none is checked.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * 完成榜接口顶层: 当前用户自己的完成情况, 也交给名字栏 (UserNameDataView 显示 name)
 */
public class MyFinishList {
	private String user_head;
	/**
	 * The key is name, unlike user_name in Finishlits.
	 */
	private String name;
	private String certPicUrl;
	private String last_punch_card_time;
	private String punch_card_num;
	private String task_num;

	public String getUser_head() {
		return user_head;
	}

	public void setUser_head(String user_head) {
		this.user_head = user_head;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCertPicUrl() {
		return certPicUrl;
	}

	public void setCertPicUrl(String certPicUrl) {
		this.certPicUrl = certPicUrl;
	}

	public String getLast_punch_card_time() {
		return last_punch_card_time;
	}

	public void setLast_punch_card_time(String last_punch_card_time) {
		this.last_punch_card_time = last_punch_card_time;
	}

	public String getPunch_card_num() {
		return punch_card_num;
	}

	public void setPunch_card_num(String punch_card_num) {
		this.punch_card_num = punch_card_num;
	}

	public String getTask_num() {
		return task_num;
	}

	public void setTask_num(String task_num) {
		this.task_num = task_num;
	}
}
