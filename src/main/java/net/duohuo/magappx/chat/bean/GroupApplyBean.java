/*
 * Bean for one join request: the request id, the applicant's user id, name, avatar and
 * certification picture, the reason, and a status code.
 */
package net.duohuo.magappx.chat.bean;

/**
 * 入群申请
 */
public class GroupApplyBean {
	private String id;
	private String user_id;
	private String name;
	private String head;
	private String certPicUrl;
	private String reason;
	// 0 待审核, 其他为已同意
	private int status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
