/*
 * Plain bean for one row of the user's replies; every field is a String with a plain getter and
 * setter and no checks, so any field the data leaves out stays null.
 */
package net.duohuo.magappx.main.user.model;

/**
 * 我的回复的一行
 */
public class ReplyModel {
	// 如 "回复了帖子"
	private String replyInfo;
	// 被回复的内容
	private String replyContent;
	// 我回复的内容
	private String content;
	/**
	 * Shown as given; nothing in this bean parses or formats it.
	 */
	private String timeTips;
	// 来自的版块或圈子
	private String fromName;
	/**
	 * Kept as an opaque string; nothing here checks or opens it.
	 */
	private String link;

	public String getReplyInfo() {
		return replyInfo;
	}

	public void setReplyInfo(String replyInfo) {
		this.replyInfo = replyInfo;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTimeTips() {
		return timeTips;
	}

	public void setTimeTips(String timeTips) {
		this.timeTips = timeTips;
	}

	public String getFromName() {
		return fromName;
	}

	public void setFromName(String fromName) {
		this.fromName = fromName;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
