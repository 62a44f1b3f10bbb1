/*
 * Holds one post from a forum's post list as plain fields with getters and setters: ids, title,
 * link, author info, picture list and like state. Views read it to draw a row. After a like
 * request succeeds, they change isApplaud and applaudCount in place. getTitleSpannable builds the
 * displayed title from the title plus the digest and top flags.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 版块帖子列表的一项
 */
public class ForumDataItem {
	private String tid;
	private String title;
	// 精华, 置顶: 1 为是
	private int digest;
	private int top;
	private String des;
	private String link;
	// 阅读数的文字, 如 "12阅读"
	private String click;
	/**
	 * Last-post time as display text; the feed-style item shows it unchanged.
	 */
	private String lastpost;
	private String userId;
	private String userName;
	private String userHead;
	private String certPicUrl;
	private String sexPicUrl;
	private String medalPicUrl;
	/**
	 * May be null or empty. Views use the first entry as the cover and show at most three.
	 */
	private List<PicsData> pics;
	/**
	 * Changed locally by one on each successful like or unlike.
	 */
	private int applaudCount;
	private boolean isApplaud;

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getDigest() {
		return digest;
	}

	public void setDigest(int digest) {
		this.digest = digest;
	}

	public int getTop() {
		return top;
	}

	public void setTop(int top) {
		this.top = top;
	}

	/**
	 * 标题, 精华和置顶的帖子前面加图标, 表情显示为图
	 */
	public CharSequence getTitleSpannable() {
		// Built anew on each call from title, digest and top, so changes to those fields show on
		// the next bind.
		return TextFaceUtil.parseTopicDigestAndTop(title, null, digest, top);
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getClick() {
		return click;
	}

	public void setClick(String click) {
		this.click = click;
	}

	public String getLastpost() {
		return lastpost;
	}

	public void setLastpost(String lastpost) {
		this.lastpost = lastpost;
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

	public String getSexPicUrl() {
		return sexPicUrl;
	}

	public void setSexPicUrl(String sexPicUrl) {
		this.sexPicUrl = sexPicUrl;
	}

	public String getMedalPicUrl() {
		return medalPicUrl;
	}

	public void setMedalPicUrl(String medalPicUrl) {
		this.medalPicUrl = medalPicUrl;
	}

	public List<PicsData> getPics() {
		return pics;
	}

	public void setPics(List<PicsData> pics) {
		this.pics = pics;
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

	/**
	 * 帖子里的图, 有 videoUrl 的是视频的封面
	 */
	public static class PicsData {
		/**
		 * Thumbnail URL shown in list cells.
		 */
		private String tburl;
		/**
		 * Null or empty means a plain picture. Otherwise, views overlay a play icon on its
		 * thumbnail.
		 */
		private String videoUrl;

		public String getTburl() {
			return tburl;
		}

		public void setTburl(String tburl) {
			this.tburl = tburl;
		}

		public String getVideoUrl() {
			return videoUrl;
		}

		public void setVideoUrl(String videoUrl) {
			this.videoUrl = videoUrl;
		}
	}
}
