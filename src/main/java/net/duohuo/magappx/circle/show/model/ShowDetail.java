/*
 * Holds one post's detail: text, pictures, video, location, time text, applaud and comment counts,
 * the viewer's applaud and follow flags, the author and the circle. Pictures and author reuse the
 * nested bean types from TopicApplaudItem.FlowItemBean, so views written for feed items can read
 * them. The two flags are mapped with fastjson's JSONField, which binds them to the JSON keys
 * is_applaud and is_fans while the Java names stay applaud and fans.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.circle.circle.model.CircleItem;

/**
 * 动态详情 (详情接口的 show)
 */
public class ShowDetail {
	/**
	 * The id is a String, while user ids in the shared UserBean are ints.
	 */
	private String id;
	private String content;
	private List<TopicApplaudItem.FlowItemBean.PicsArrBean> picsArr;
	/**
	 * picsCount is stored on its own and is not derived from picsArr.size(), so the two can
	 * differ.
	 */
	private int picsCount;
	private String videoUrl;
	private String location;
	private String createTimeStr;
	private int applaudCount;
	/**
	 * Binds JSON key is_applaud to this field; its getter is isApplaud().
	 */
	@JSONField(name = "is_applaud")
	private boolean applaud;
	private int commentCount;
	// 当前用户是否已关注作者
	@JSONField(name = "is_fans")
	private boolean fans;
	private TopicApplaudItem.FlowItemBean.UserBean user;
	// 所在圈子, 取自结果的 circle
	private CircleItem circle;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<TopicApplaudItem.FlowItemBean.PicsArrBean> getPicsArr() {
		return picsArr;
	}

	public void setPicsArr(List<TopicApplaudItem.FlowItemBean.PicsArrBean> picsArr) {
		this.picsArr = picsArr;
	}

	public int getPicsCount() {
		return picsCount;
	}

	public void setPicsCount(int picsCount) {
		this.picsCount = picsCount;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

	public int getApplaudCount() {
		return applaudCount;
	}

	public void setApplaudCount(int applaudCount) {
		this.applaudCount = applaudCount;
	}

	/**
	 * Reads the flag mapped from is_applaud.
	 */
	public boolean isApplaud() {
		return applaud;
	}

	public void setApplaud(boolean applaud) {
		this.applaud = applaud;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	/**
	 * Reads the flag mapped from is_fans.
	 */
	public boolean isFans() {
		return fans;
	}

	public void setFans(boolean fans) {
		this.fans = fans;
	}

	public TopicApplaudItem.FlowItemBean.UserBean getUser() {
		return user;
	}

	public void setUser(TopicApplaudItem.FlowItemBean.UserBean user) {
		this.user = user;
	}

	public CircleItem getCircle() {
		return circle;
	}

	public void setCircle(CircleItem circle) {
		this.circle = circle;
	}
}
