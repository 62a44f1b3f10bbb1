/*
 * Data holder for one completion-board row, read by FinishListDataView. Field names follow
 * underscore keys. The counts are strings that are only joined into text, never parsed, so
 * whatever value they hold is shown unchanged.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * 完成榜的一行: 一个成员的打卡完成情况
 */
public class Finishlits {
	/**
	 * When this is empty, tapping the row does nothing.
	 */
	private String user_id;
	private String user_head;
	private String user_name;
	// 认证图标
	private String certPicUrl;
	// 最后打卡时间
	private String last_punch_card_time;
	// 已完成的打卡数
	private String punch_card_num;
	// 任务总数
	private String task_num;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_head() {
		return user_head;
	}

	public void setUser_head(String user_head) {
		this.user_head = user_head;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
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
