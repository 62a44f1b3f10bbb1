/*
 * Data holder for one comment, bound by CommentItemDataView. Only applaudCount and isApplaud
 * change after loading: a successful toggle flips isApplaud and moves applaudCount by one in the
 * same direction.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * 打卡动态的一条评论
 */
public class CommentItem {
	private String id;
	private String userId;
	private String userName;
	private String userHead;
	private String certPicUrl;
	private String content;
	private String createTime;
	/**
	 * The row shows an empty label when this is zero or less.
	 */
	private int applaudCount;
	/**
	 * Decides whether the add or the cancel applaud URL is used. Its getter is named isIsApplaud.
	 */
	private boolean isApplaud;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserHead() {
		return userHead;
	}

	public void setUserHead(String userHead) {
		this.userHead = userHead;
	}

	public String getCertPicUrl() {
		return certPicUrl;
	}

	public void setCertPicUrl(String certPicUrl) {
		this.certPicUrl = certPicUrl;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getApplaudCount() {
		return applaudCount;
	}

	public void setApplaudCount(int applaudCount) {
		this.applaudCount = applaudCount;
	}

	public boolean isIsApplaud() {
		return isApplaud;
	}

	public void setIsApplaud(boolean isApplaud) {
		this.isApplaud = isApplaud;
	}
}
