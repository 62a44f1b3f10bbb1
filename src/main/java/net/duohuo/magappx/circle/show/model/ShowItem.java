/*
 * Models one entry of a post feed, which can be a normal post or a grouped row. A normal post uses
 * the text, pictures, counts, comments and author fields. A "pintu" row uses flowItem, and a
 * "friends" row uses users. Nothing here checks styleType against which fields are filled, so
 * readers must handle null lists. ShowWaterfallDataView, for example, draws nothing for a null or
 * empty flowItem. Pictures and users reuse the nested beans from TopicApplaudItem, and expand is
 * local view state with no counterpart from the server.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;

import net.duohuo.magappx.common.comp.share.Share;

/**
 * 动态列表的一项; style_type 为 "pintu" 时 flow_item 是并排的动态, 为 "friends" 时 users 是推荐的用户
 */
public class ShowItem {
	private String id;
	/**
	 * A plain string whose value decides which fields are meaningful; see the class comment.
	 */
	private String styleType;
	private String content;
	// 长文的标题, 有标题的是长文
	private String title;
	private List<TopicApplaudItem.FlowItemBean.PicsArrBean> picsArr;
	/**
	 * A separate count that is not derived from picsArr, so it can differ from the list size.
	 */
	private int picsCount;
	private String videoUrl;
	private String location;
	private String createTimeStr;
	private int applaudCount;
	/**
	 * The getter is isIsApplaud, with a doubled prefix, matching FlowItemBean.
	 */
	private boolean isApplaud;
	private int commentCount;
	// 最新的几条评论
	private List<CommentBean> comments;
	private TopicApplaudItem.FlowItemBean.UserBean user;
	/**
	 * Elements are the same FlowItemBean type as TopicApplaudItem's list. ShowWaterfallDataView
	 * reads the first two and changes their applaud fields in place after a toggle.
	 */
	private List<TopicApplaudItem.FlowItemBean> flowItem;
	/**
	 * Suggested users for a "friends" row, typed as the shared UserBean.
	 */
	private List<TopicApplaudItem.FlowItemBean.UserBean> users;
	/**
	 * Share data of the common share type, passed through as is.
	 */
	private Share sharedata;
	// 正文是否展开 (本地状态)
	private boolean expand;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStyleType() {
		return styleType;
	}

	public void setStyleType(String styleType) {
		this.styleType = styleType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public boolean isIsApplaud() {
		return isApplaud;
	}

	public void setIsApplaud(boolean isApplaud) {
		this.isApplaud = isApplaud;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public List<CommentBean> getComments() {
		return comments;
	}

	public void setComments(List<CommentBean> comments) {
		this.comments = comments;
	}

	public TopicApplaudItem.FlowItemBean.UserBean getUser() {
		return user;
	}

	public void setUser(TopicApplaudItem.FlowItemBean.UserBean user) {
		this.user = user;
	}

	public List<TopicApplaudItem.FlowItemBean> getFlowItem() {
		return flowItem;
	}

	public void setFlowItem(List<TopicApplaudItem.FlowItemBean> flowItem) {
		this.flowItem = flowItem;
	}

	public List<TopicApplaudItem.FlowItemBean.UserBean> getUsers() {
		return users;
	}

	public void setUsers(List<TopicApplaudItem.FlowItemBean.UserBean> users) {
		this.users = users;
	}

	public Share getSharedata() {
		return sharedata;
	}

	public void setSharedata(Share sharedata) {
		this.sharedata = sharedata;
	}

	public boolean isExpand() {
		return expand;
	}

	public void setExpand(boolean expand) {
		this.expand = expand;
	}

	/**
	 * 一条评论
	 */
	public static class CommentBean {
		private TopicApplaudItem.FlowItemBean.UserBean user;
		private String content;

		public TopicApplaudItem.FlowItemBean.UserBean getUser() {
			return user;
		}

		public void setUser(TopicApplaudItem.FlowItemBean.UserBean user) {
			this.user = user;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}
	}
}
