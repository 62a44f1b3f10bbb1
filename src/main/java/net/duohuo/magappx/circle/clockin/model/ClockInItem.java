/*
 * Plain data holder for one clock-in list entry, read by ClockInItemDataView. The accessors do no
 * checking. Both counts are ints and default to 0. The pics list may be null, and the view treats
 * that as having no pictures.
 */
package net.duohuo.magappx.circle.clockin.model;

import java.util.List;

/**
 * 打卡列表的一条动态
 */
public class ClockInItem {
	private String id;
	private String userId;
	private String userName;
	private String userHead;
	private String certPicUrl;
	private String content;
	private String createTime;
	/**
	 * The list view shows only the first three entries.
	 */
	private List<Pic> pics;
	/**
	 * Shown as is in the row's "N赞" text.
	 */
	private int applaudCount;
	private int commentCount;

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

	public List<Pic> getPics() {
		return pics;
	}

	public void setPics(List<Pic> pics) {
		this.pics = pics;
	}

	public int getApplaudCount() {
		return applaudCount;
	}

	public void setApplaudCount(int applaudCount) {
		this.applaudCount = applaudCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	/**
	 * A picture carries only its thumbnail address, tburl, which is loaded into one image slot.
	 */
	public static class Pic {
		private String tburl;

		public String getTburl() {
			return tburl;
		}

		public void setTburl(String tburl) {
			this.tburl = tburl;
		}
	}

}
