/*
 * Data of one post in a feed, as read from JSON. Plain private fields with getter and setter
 * pairs. pics is a public field, read directly by views. UserHomeItemDataView uses pics and
 * videoUrl to pick a layout, and link to open the post.
 */
package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * 动态的一条: 帖子 (forum), 秀 (show) 或打卡 (punchCard)
 */
public class FriendDynamicBean {
	private String id;
	// 帖子的 id, 点赞时 forum 类型用它
	private String tid;
	private User user;
	private String type;
	// 如 "发表了帖子"
	private String type_info;
	private String forumName;
	private String title;
	private String createTimeStr;
	// 如 "12阅读"
	private String click;
	/**
	 * Boxed so it can be null. The item view shows null as 0 comments.
	 */
	private Integer commentCount;
	/**
	 * Primitive, so a missing value stays 0 and the item view shows "赞" (like).
	 */
	private int applaudCount;
	private boolean is_applaud;
	/**
	 * Any non-empty value makes the item view use its single-picture layout with a play overlay.
	 */
	private String videoUrl;
	private String link;
	/**
	 * May be null. Readers treat null as zero pictures.
	 */
	public List<Pic> pics;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType_info() {
		return type_info;
	}

	public void setType_info(String type_info) {
		this.type_info = type_info;
	}

	public String getForumName() {
		return forumName;
	}

	public void setForumName(String forumName) {
		this.forumName = forumName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

	public String getClick() {
		return click;
	}

	public void setClick(String click) {
		this.click = click;
	}

	public Integer getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}

	public int getApplaudCount() {
		return applaudCount;
	}

	public void setApplaudCount(int applaudCount) {
		this.applaudCount = applaudCount;
	}

	@JSONField(name = "is_applaud")
	public boolean is_applaud() {
		return is_applaud;
	}

	@JSONField(name = "is_applaud")
	public void setIs_applaud(boolean is_applaud) {
		this.is_applaud = is_applaud;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
